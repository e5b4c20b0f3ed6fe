package androidx.appcompat.app;

/** Stand-in for androidx.appcompat.app.ActionBar over the framework's. */
public final class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void show() {
        bar.show();
    }
}
