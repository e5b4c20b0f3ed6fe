/*
 * Sets a quote card as the device wallpaper after a short countdown dialog, but only while online.
 * A click opens a full-width dialog with a cancel button and a PulseCountDown starting at 7. When
 * the countdown completes and the dialog is still showing, the dialog closes, the holder's
 * mainLayout is passed to QuotesAdapter.saveLayoutAsPngSilently2, and adapter.savedBitmap is
 * handed to the wallpaper manager. Cancelling through WallpaperDismissListener closes the dialog,
 * so the completion step returns without setting anything.
 */
package app.quotes;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.torbetro.R;
import com.google.android.gms.internal.ads.rl1;
import com.gusakov.library.PulseCountDown;
import com.gusakov.library.java.interfaces.OnCountdownCompleted;

import java.io.IOException;

public final class WallpaperSetClickListener implements View.OnClickListener {
    public final QuotesAdapter.QuoteViewHolder item;
    public final QuotesAdapter adapter;

    public WallpaperSetClickListener(QuotesAdapter adapter, QuotesAdapter.QuoteViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        QuotesAdapter.QuoteViewHolder quoteItem = this.item;

                // Offline, no dialog or countdown appears, and the user only gets the long toast
                // in the else branch.
                if (network.NetworkUtils.isNetworkAvailable(adapter.context)) {

                    final Dialog dialog = new Dialog(adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
                    // Stretches the dialog window to the full screen width while keeping its
                    // height to its content.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                    dialog.findViewById(R.id.btn_cancle).setOnClickListener(new WallpaperDismissListener(dialog));
                    ((TextView) dialog.findViewById(R.id.text)).setText(R.string.wallpaper_request);
                    PulseCountDown pulseCountDown = dialog.findViewById(R.id.pulseCountDown);
                    // The countdown starts from 7, and completed() runs when it finishes.
                    pulseCountDown.setStartValue(7);
                    // Set the wallpaper once the countdown completes
                    pulseCountDown.start(new OnCountdownCompleted() {
                        @Override
                        public final void completed() {
                            // A dialog closed by cancel sets nothing.
                            if (!dialog.isShowing()) return;
                            // Closing the dialog first means a repeated completion would stop at
                            // the isShowing check.
                            dialog.dismiss();
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(adapter.context);
                            // This call runs before adapter.savedBitmap is read below, so its
                            // rendering comes first.
                            QuotesAdapter.saveLayoutAsPngSilently2(adapter, adapter.context, quoteItem.mainLayout);
                            try {

                                // From API level 24 (Build.VERSION_CODES.N) the bitmap goes
                                // through rl1.e with the wallpaper manager, and older levels call
                                // WallpaperManager.setBitmap directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    rl1.e(wallpaperManager, adapter.savedBitmap);
                                else
                                    wallpaperManager.setBitmap(adapter.savedBitmap);
                                // Reached only if setting the wallpaper threw nothing. A
                                // NullPointerException or IOException prints the stack trace and
                                // tells the user instead.
                                Toast.makeText(adapter.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();


                            } catch (NullPointerException | IOException e) {
                                e.printStackTrace();
                                Toast.makeText(adapter.context, "Problem in Setting the Wallpaper.", Toast.LENGTH_LONG).show();
                            }

                        }
                    });


                } else {
                    Toast.makeText(adapter.context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
                }

    }


}
