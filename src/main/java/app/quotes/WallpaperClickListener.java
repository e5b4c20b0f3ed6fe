/*
 * Sets the rendered layout of a quote slide as the device wallpaper after a countdown dialog, but
 * only when a network is available; offline it just shows a toast. The countdown's completion
 * callback re-checks that the dialog is still open, so tapping cancel, which dismisses it, also
 * aborts the wallpaper change. On completion the slide's mainLayout goes through
 * saveLayoutImageQuiet, and the adapter's bitmap field is then handed to the wallpaper manager.
 */
package app.quotes;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.torbetro.R;
import com.google.android.gms.internal.ads.rl1;
import com.gusakov.library.PulseCountDown;
import com.gusakov.library.java.interfaces.OnCountdownCompleted;

import java.io.IOException;

import util.NetworkUtils;

public final class WallpaperClickListener implements View.OnClickListener {
    public final QuoteSliderAdapter host;
    public final QuoteSliderAdapter.QuoteViewHolder item;




    @Override
    public final void onClick( View view) {
        if (NetworkUtils.isNetworkAvailable(host.context)){
            final Dialog dialog = new Dialog(host.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

            Button btnCancel = dialog.findViewById(R.id.btn_cancle);
            TextView text = dialog.findViewById(R.id.text);

            text.setText(R.string.wallpaper_request);
            PulseCountDown pulseCountDown = dialog.findViewById(R.id.pulseCountDown);
            // The work below runs only when the countdown completes with the dialog still showing.
            pulseCountDown.setStartValue(7);

            (pulseCountDown).start(new OnCountdownCompleted() {
                @Override
                public final void completed() {
                    if (!dialog.isShowing()) return;
                    dialog.dismiss();

                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(host.context);

                    // The return value is ignored; the wallpaper comes from host.bitmap, read
                    // right after this call.
                    QuoteSliderAdapter.saveLayoutImageQuiet(host, host.context, item.mainLayout);
                    try {
                        // API 24 and later go through rl1.e, while earlier versions call
                        // WallpaperManager.setBitmap directly; both show the same success toast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            rl1.e(wallpaperManager, host.bitmap);
                            Toast.makeText(host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            wallpaperManager.setBitmap(host.bitmap);
                            Toast.makeText(host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                        }

                    } catch (NullPointerException | IOException npe) {
                        // A NullPointerException or IOException from either branch ends in the
                        // failure toast instead of the success one.
                        npe.printStackTrace();
                        Toast.makeText(host.context, "Problem in Setting the Wallpaper.", Toast.LENGTH_LONG).show();
                    }
                }
            });


            // Cancel dismisses the dialog, which the completion check sees, so a countdown that
            // finishes later changes nothing.
            btnCancel.setOnClickListener((View.OnClickListener) (new WallpaperDismissListener(dialog)));

        }
        else {

            Toast.makeText( host.context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();

        }

    }

     public WallpaperClickListener(QuoteSliderAdapter host, QuoteSliderAdapter.QuoteViewHolder item) {
        this.host = host;
        this.item = item;

    }

    public final class WallpaperDismissListener implements View.OnClickListener {
         WallpaperDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        public final Dialog dialog;

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

}
