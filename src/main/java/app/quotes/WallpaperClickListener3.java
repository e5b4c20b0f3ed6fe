/*
 * When the device is online, a click opens a dialog with a countdown; if the countdown ends while
 * the dialog is still open, the row's layout is captured through
 * QuotePreviewFragment.saveLayoutImage and the fragment's bitmap becomes the device wallpaper.
 * Offline, a toast asks the user to check the connection and nothing else happens. The nested
 * WallpaperCancelListener closes the dialog, which makes the countdown's end do nothing. The
 * fragment supplies the context and holds the captured bitmap the wallpaper step reads.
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

import network.NetworkUtils;

public final class WallpaperClickListener3 implements View.OnClickListener {
    /**
     * Supplies the context and the bitmap captured by its save helper.
     */
    public final QuotePreviewFragment fragment;
    /**
     * Holder of the clicked row; its mainLayout is the view that gets captured.
     */
    public final QuotePreviewFragment.QuoteItemHolder holder;

    public WallpaperClickListener3(QuotePreviewFragment quotePreviewFragment, QuotePreviewFragment.QuoteItemHolder quotesHolder) {
        this.fragment = quotePreviewFragment;
        this.holder = quotesHolder;
    }

    @Override
    public void onClick(View view) {
        QuotePreviewFragment quotePreviewFragment = this.fragment;
        if (NetworkUtils.isConnected(quotePreviewFragment.context)) {
            Dialog interstitialWallpaperDialog = new Dialog(quotePreviewFragment.context);
            interstitialWallpaperDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            interstitialWallpaperDialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // The dialog spans the screen width and wraps its content height.
            interstitialWallpaperDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            interstitialWallpaperDialog.show();
            Button cancelButton = interstitialWallpaperDialog.findViewById(R.id.btn_cancle);
            ((TextView) interstitialWallpaperDialog.findViewById(R.id.text)).setText(R.string.wallpaper_request);
            PulseCountDown pulseCountDown = interstitialWallpaperDialog.findViewById(R.id.pulseCountDown);
            // The countdown starts at 7. The cancel button dismisses the dialog, and then the
            // countdown's end sets nothing.
            pulseCountDown.setStartValue(7);
            pulseCountDown.start(new OnCountdownCompleted() {
                @Override
                public final void completed() {
                    if (!interstitialWallpaperDialog.isShowing()) return;
                    // The dialog is closed before the capture and wallpaper work, which run on
                    // this callback's thread.
                    interstitialWallpaperDialog.dismiss();
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(fragment.context);
                    QuotePreviewFragment quotePreviewFragment = fragment;
                    // The return value is not checked; the wallpaper step reads
                    // quotePreviewFragment.bitmap, whatever the save left there.
                    QuotePreviewFragment.saveLayoutImage(quotePreviewFragment, quotePreviewFragment.context, holder.mainLayout);
                    try {
                        // On API 24 and up the bitmap goes through rl1.e, on older versions
                        // through setBitmap; both branches show the same success toast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            rl1.e(myWallpaperManager, quotePreviewFragment.bitmap);
                        Toast.makeText(quotePreviewFragment.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            myWallpaperManager.setBitmap(quotePreviewFragment.bitmap);
                        Toast.makeText(quotePreviewFragment.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                        }
                    } catch (NullPointerException | IOException e) {
                        e.printStackTrace();
                        Toast.makeText(fragment.context, "Problem in Setting the Wallpaper.", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // The cancel listener is attached after the countdown has started, so a tap before
            // this line has no handler.
            cancelButton.setOnClickListener(new WallpaperCancelListener(interstitialWallpaperDialog));
        } else {
            Toast.makeText(quotePreviewFragment.context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Closes the countdown dialog; because completed() checks isShowing, dismissing alone stops
     * the wallpaper change.
     */
    public static final class WallpaperCancelListener implements View.OnClickListener {
        public final Dialog dialog;

        public WallpaperCancelListener(Dialog interstitialWallpaperDialog) {
            this.dialog = interstitialWallpaperDialog;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
        }
    }
}
