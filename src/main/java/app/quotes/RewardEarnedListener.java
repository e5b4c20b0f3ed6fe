/*
 * Completes the copy flow when the user earns the ad's reward. The quote at the copy listener's
 * position goes to the clipboard, a toast confirms it and the watch-ad dialog closes.
 */
package app.quotes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener
        implements OnUserEarnedRewardListener {
    public final WatchAdClickListener watchListener;

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        Log.d("TAG", "The user earned the reward.");
        reward.getAmount();
        reward.getType();
        Object object = watchListener.copyListener.adapter.context.getSystemService("clipboard");
        ClipboardManager clipboard = (ClipboardManager) object;
        // This is the same lookup as the offline path of CopyClickListener2, so the quote copied
        // matches the one whose copy button was tapped.
        ClipData clip = ClipData.newPlainText("Copy", watchListener.copyListener.adapter.quotes.get(watchListener.copyListener.position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(watchListener.copyListener.adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        // The dialog may close here and again when the ad is dismissed; a second dismiss on a
        // closed dialog does nothing.
        watchListener.dialog.dismiss();
    }

    public RewardEarnedListener(WatchAdClickListener watchAdClickListener) {
        this.watchListener = watchAdClickListener;
    }
}
