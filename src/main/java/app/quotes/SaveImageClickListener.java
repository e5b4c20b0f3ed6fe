/*
 * Saves a row's mainLayout as images through BooksQuoteAdManager, gated by the storage write
 * permission and, when online, by a rewarded ad. Without permission it only asks for it and the
 * tap ends. Online, the dialog's watch button first calls saveBitmapToFile, and only if that
 * returns non-null and owner.rewardedAd is loaded does it show the ad; saveJpegToGallery runs in
 * the reward callback. Offline, it calls saveBitmapToFile and then saveJpegToGallery straight
 * away, showing a toast when the first returns null.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torbetro.R;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import util.NetworkUtils;

public final class SaveImageClickListener implements View.OnClickListener {
    public final BooksQuoteAdManager owner;
    public final BooksQuoteAdManager.QuoteItemHolder holder;

    public SaveImageClickListener(BooksQuoteAdManager owner, BooksQuoteAdManager.QuoteItemHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED; anything else is treated as denied.
        boolean granted = ContextCompat.checkSelfPermission(owner.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (!granted) {
            // Nothing is saved on this tap; a further tap after granting is needed.
            ActivityCompat.requestPermissions((Activity) owner.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            return;
        }
        if (NetworkUtils.isNetworkAvailable(owner.context)) {
            Dialog dialog = new Dialog(owner.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            Button btnwatch = dialog.findViewById(R.id.btn_watch);
            Button btnclose = dialog.findViewById(R.id.btn_cancle);
            btnwatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // saveBitmapToFile runs on every watch tap, before any ad check; a null result
                    // ends the tap silently with the dialog still open.
                    if (BooksQuoteAdManager.saveBitmapToFile(owner, owner.context, holder.mainLayout) != null) {
                        if (owner.rewardedAd != null) {
                            // With no ad loaded, the tap ends after saveBitmapToFile has run and
                            // the dialog stays open.
                            owner.rewardedAd.show((Activity) owner.context, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    Log.d("TAG", "The user earned the reward.");
                                    rewardItem.getAmount();
                                    rewardItem.getType();
                                    // Runs only once the user earns the reward, after
                                    // saveBitmapToFile returned non-null earlier in the same tap.
                                    BooksQuoteAdManager.saveJpegToGallery(owner);
                                    dialog.dismiss();
                                }
                            });
                            owner.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d("booksquoteadapter", "Ad was dismissed.");
                                    // Called after dismissal, before the dialog is closed.
                                    owner.loadRewardedAd();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent() {
                                    // Only logs; the dialog stays open and owner.rewardedAd is not
                                    // cleared.
                                    Log.d("booksquoteadapter", "Ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Log.d("booksquoteadapter", "Ad was shown");
                                    // Clearing the shared slot makes later watch taps skip the ad
                                    // until a new one is stored.
                                    owner.rewardedAd = null;
                                }
                            });
                        }
                    }
                }
            });
            btnclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            // Offline path: the same two calls in the same order, with no dialog and no ad.
            if (BooksQuoteAdManager.saveBitmapToFile(owner, owner.context, holder.mainLayout) != null) {
                BooksQuoteAdManager.saveJpegToGallery(owner);
            } else {
                Toast.makeText(owner.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
