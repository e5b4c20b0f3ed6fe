package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.hsalf.smilerating.SmileRating;
import com.torbetro.MainActivity;

/**
 * A rating of 4 or 5 opens the app's store listing (the web page when no store app takes the
 * market link); a lower one thanks with a toast.
 */
public final class SmileRatingListener implements SmileRating.OnRatingSelectedListener {
    public final MainActivity activity;

    public SmileRatingListener(MainActivity activity, SmileRating smileRating) {
        this.activity = activity;
    }

    @Override
    public final void onRatingSelected(int level, boolean reselected) {
        if (level < 4) {
            Toast.makeText(activity, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
            return;
        }
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
