package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/** Stand-in for androidx.appcompat.app.AlertDialog (shrunk b_2): a Dialog showing the builder's custom view. */
public class b_2 extends Dialog {
    private final View view;

    b_2(Context context, View view) {
        super(context);
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }

    /** Stand-in for AlertDialog.Builder: a = its AlertParams, a() = create(). */
    public static class a_2 {
        public final AlertParams a;

        public a_2(Context context) {
            a = new AlertParams(context);
        }

        public b_2 a() {
            return new b_2(a.context, a.o);
        }
    }

    /** Stand-in for AlertController.AlertParams: o = the custom view. */
    public static final class AlertParams {
        final Context context;
        public View o;

        AlertParams(Context context) {
            this.context = context;
        }
    }
}
