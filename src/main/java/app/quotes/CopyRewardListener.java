/*
 * Completes a copy once the user has earned the rewarded ad's reward. It copies the quote at the
 * originating listener's position to the clipboard, confirms with a toast and closes the watch-ad
 * dialog.
 */
package app.quotes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class CopyRewardListener
        implements OnUserEarnedRewardListener {
    public final CopyWatchAdClickListener watchAdListener;

    public CopyRewardListener(CopyWatchAdClickListener watchAdListener) {
        this.watchAdListener = watchAdListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardItem.getAmount();
        rewardItem.getType();
        // The context, quote list and position all come from the CopyQuoteClickListener3 that
        // opened the dialog.
        ClipboardManager clipboard = (ClipboardManager) watchAdListener.listener.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copy", watchAdListener.listener.adapter.quotes.get(watchAdListener.listener.position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(watchAdListener.listener.adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        // The dialog is closed here and again when CopyAdStatusCallback sees the ad dismissed.
        watchAdListener.dialog.dismiss();
    }
}
