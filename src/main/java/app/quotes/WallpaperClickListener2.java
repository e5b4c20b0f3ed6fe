/*
 * Sets the quote card of one QuoteSliderAdapter2 holder as the device wallpaper after a short
 * countdown dialog. When online it shows the dialog and starts a countdown from 7. If the
 * countdown completes while the dialog is still open, the dialog closes, the card's layout is
 * passed to saveBitmapQuietly and the adapter's quoteBitmap is applied as the wallpaper. Closing
 * the dialog first turns that completion into a no-op. When offline it only shows a toast.
 */
package app.quotes;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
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

import java.io.IOException;

import com.gusakov.library.java.interfaces.OnCountdownCompleted;
import network.NetworkUtils;

public final class WallpaperClickListener2 implements View.OnClickListener {
    public final QuoteSliderAdapter2 host;
    public final QuoteSliderAdapter2.QuoteViewHolder holder;

    @Override
    public final void onClick(View view) {
        boolean connected = NetworkUtils.isNetworkAvailable(this.host.context);
        Context context = this.host.context;
        if (connected) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // The window size is set before show, making the dialog as wide as the screen and as
            // tall as its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            View cancelButton = dialog.findViewById(R.id.btn_cancle);
            Button button_cancel = (Button) cancelButton;
            TextView text = dialog.findViewById(R.id.text);
            text.setText(R.string.wallpaper_request);
            PulseCountDown countDown = dialog.findViewById(R.id.pulseCountDown);
            // The countdown runs from 7, and its completion is the only path here that sets the
            // wallpaper.
            countDown.setStartValue(7);
            countDown.start(new OnCountdownCompleted() {

                @Override
                public final void completed() {
                    // A dialog closed by cancel sets nothing.
                    if (!dialog.isShowing()) return;
                    dialog.dismiss();
                    WallpaperManager wallpaperManager2 = WallpaperManager.getInstance(WallpaperClickListener2.this.host.context);
                    // Called with the card's mainLayout before quoteBitmap is read below, so keep
                    // it ahead of both wallpaper branches.
                    QuoteSliderAdapter2.saveBitmapQuietly(WallpaperClickListener2.this.host, host.context, holder.mainLayout);
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            rl1.e(wallpaperManager2, WallpaperClickListener2.this.host.quoteBitmap);
                            Toast.makeText(host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                            // Returning here keeps the older setBitmap call from also running on
                            // newer versions.
                            return;
                        }
                        wallpaperManager2.setBitmap(WallpaperClickListener2.this.host.quoteBitmap);
                        Toast.makeText(host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                    } catch (NullPointerException | IOException e) {
                        e.printStackTrace();
                        Toast.makeText(host.context, "Problem in Setting the Wallpaper.", Toast.LENGTH_LONG).show();
                    }
                }
            });
            button_cancel.setOnClickListener(new DismissClickListener(dialog));
            return;
        }
        Toast.makeText(context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
    }

    public WallpaperClickListener2(QuoteSliderAdapter2 quoteSliderAdapter2, QuoteSliderAdapter2.QuoteViewHolder quoteViewHolder) {
        this.host = quoteSliderAdapter2;
        this.holder = quoteViewHolder;
    }
}
