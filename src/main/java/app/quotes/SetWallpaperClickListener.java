/*
 * Sets a wallpaper item's image as the device wallpaper after a countdown in a dialog, but only
 * when the network is available; offline it just shows a toast. The countdown's completion
 * callback dismisses the dialog and calls QuoteSliderAdapter3.saveBitmapQuietly. It then hands
 * imageSaver.quoteBitmap to WallpaperManager, picking the call by SDK level. So saveBitmapQuietly
 * must leave the bitmap in that field.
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
import com.gusakov.library.java.interfaces.OnCountdownCompleted;

import java.io.IOException;

import util.NetworkUtils;

public final class SetWallpaperClickListener implements android.view.View.OnClickListener {
    public final QuoteSliderAdapter3 imageSaver;
    public final QuoteSliderAdapter3.WallpaperItem item;

    public SetWallpaperClickListener(QuoteSliderAdapter3 imageSaver, QuoteSliderAdapter3.WallpaperItem item) {
        this.imageSaver = imageSaver;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(this.imageSaver.context)) {
            Dialog dialog = new Dialog(this.imageSaver.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // The window width is set to match the parent so the dialog spans the screen, while
            // the height follows its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            final Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            TextView messageText = dialog.findViewById(R.id.text);
            messageText.setText(R.string.wallpaper_request);
            PulseCountDown countDown = dialog.findViewById(R.id.pulseCountDown);
            // The countdown starts at 7 and calls completed when it finishes.
            countDown.setStartValue(7);
            // The wallpaper work runs only from this callback, and only while the dialog still
            // shows: cancel closes it.
            countDown.start(new OnCountdownCompleted() {
                @Override
                public final void completed() {
                    if (!dialog.isShowing()) return;
                    dialog.dismiss();
                    final WallpaperManager wallpaperManager = WallpaperManager.getInstance(imageSaver.context);
                    // This must run before the wallpaper call, because both branches below read
                    // imageSaver.quoteBitmap.
                    QuoteSliderAdapter3.saveBitmapQuietly(imageSaver, imageSaver.context, item.content);
                    try {
                        Context toastContext;
                        // From N on, the bitmap goes through rl1.e with the manager; below N,
                        // WallpaperManager.setBitmap is called directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            rl1.e(wallpaperManager, imageSaver.quoteBitmap);
                            toastContext = imageSaver.context;
                        } else {
                            wallpaperManager.setBitmap(imageSaver.quoteBitmap);
                            toastContext = imageSaver.context;
                        }

                        Toast.makeText(toastContext, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                    } catch (NullPointerException e) {

                        // Failures are printed, and the user is told instead of the success toast.
                        e.printStackTrace();
                        Toast.makeText(imageSaver.context, "Problem in Setting the Wallpaper.", Toast.LENGTH_LONG).show();
                    } catch (IOException e) {

                        e.printStackTrace();
                        Toast.makeText(imageSaver.context, "Problem in Setting the Wallpaper.", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Cancel only dismisses the dialog and does nothing to the countdown object here; the
            // isShowing check in completed is what skips the wallpaper work.
            cancelButton.setOnClickListener(new CloseDialogListener(dialog));
        } else {
            // Offline, no dialog or countdown is created, so the wallpaper stays unchanged.
            Toast.makeText(this.imageSaver.context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
        }
    }
}
