package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/** Stand-in for androidx.appcompat.app.AlertDialog a Dialog showing the builder's custom view. */
public class AlertDialog extends Dialog {
    private final View view;

    AlertDialog(Context context, View view) {
        super(context);
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the custom view shows; the library's dialog also lays out the title, message and
        // buttons set on its builder.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }

    /** Stand-in for AlertDialog.Builder: P holds the custom view. */
    public static class Builder {
        public final AlertParams P;

        public Builder(Context context) {
            P = new AlertParams(context);
        }

        public AlertDialog create() {
            return new AlertDialog(P.context, P.mView);
        }
    }

    /** Stand-in for AlertController.AlertParams. */
    public static final class AlertParams {
        final Context context;
        public View mView;

        AlertParams(Context context) {
            this.context = context;
        }
    }
}
