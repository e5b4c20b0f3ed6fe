/*
 * Copies the quote at position from owner.quotes to the clipboard, gated first by the storage
 * write permission and then, when the network is up, by a rewarded ad. Without permission it only
 * asks for it and the tap ends. Online it opens a dialog whose watch button shows
 * owner.rewardedAd, and the copy happens only in the reward callback; offline it copies at once.
 * The ad callbacks share owner.rewardedAd with the owner, clearing it once the ad is shown and
 * calling owner.loadRewardedAd after dismissal.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torbetro.R;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import util.NetworkUtils;

/**
 * One instance is made per row; position is fixed at construction, so it must still index
 * owner.quotes when the tap arrives.
 */
public final class CopyQuoteClickListener2 implements View.OnClickListener {
    public final QuoteSliderAdapter3 owner;
    public final int position;

    public CopyQuoteClickListener2(QuoteSliderAdapter3 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result counts as not
        // granted.
        boolean granted = ContextCompat.checkSelfPermission(owner.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (!granted) {
            // Nothing is copied on this tap; the user has to tap again after granting.
            ActivityCompat.requestPermissions((Activity) owner.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            return;
        }
        // Online, copying waits for a rewarded ad; offline, the else branch copies with no dialog
        // and no ad.
        if (NetworkUtils.isNetworkAvailable(owner.context)) {
            Dialog dialog = new Dialog(owner.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            Button btnwatch = dialog.findViewById(R.id.btn_watch);
            Button btnclose = dialog.findViewById(R.id.btn_cancle);
            TextView text = dialog.findViewById(R.id.text);
            // Replaces the shared dialog layout's text with the copy-specific prompt.
            text.setText(R.string.copy_request);
            btnwatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When no ad is loaded this tap does nothing and the dialog stays open; only
                    // the close button dismisses it then.
                    if (owner.rewardedAd != null) {
                        owner.rewardedAd.show((Activity) owner.context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Log.d("TAG", "The user earned the reward.");
                                rewardItem.getAmount();
                                rewardItem.getType();
                                ClipboardManager clipboard = (ClipboardManager) owner.context.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Reads owner.quotes at the stored position; if the list has since
                                // shrunk below position + 1, get throws IndexOutOfBoundsException.
                                ClipData clip = ClipData.newPlainText("Copy", owner.quotes.get(position).text);
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(owner.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        });
                        // Registered right after show is called; it governs dismissal, failure and
                        // shown events for this same ad object.
                        owner.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("StatusSliderAdapter", "Ad was dismissed.");
                                owner.loadRewardedAd();
                               dialog.dismiss();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent() {
                                // A failed show only logs; owner.rewardedAd is left set and the
                                // dialog stays open.
                                Log.d("StatusSliderAdapter", "Ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("StatusSliderAdapter", "Ad was shown");
                                // Clearing the shared slot makes the null check in the watch
                                // handler skip later taps until a new ad is stored there.
                                owner.rewardedAd = null;
                            }
                        });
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
            // Offline copy: same clip label and toast as the reward path, but no dialog is shown.
            ClipboardManager clipboard = (ClipboardManager) owner.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copy", owner.quotes.get(position).text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(owner.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
