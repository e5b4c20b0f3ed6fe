/*
 * On each alarm broadcast, reads a slot number from the "first_intent" extra, loads the matching
 * bundled text-quotes asset and picks one quote at random. It then posts that quote as an
 * auto-cancelling notification that opens MainActivity when tapped. The slot number serves as the
 * asset index (slot minus one), the notification id and the PendingIntent request code, so a new
 * notification for a slot replaces only that slot's earlier one.
 */
package receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torbetro.MainActivity;
import com.torbetro.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Daily reminder: slot "1", "2" or "3" posts a random Marathi, Hindi or English text quote that
 * opens the app.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "daily_quotes";
    /**
     * Ordered by slot: slot 1 reads index 0, slot 2 index 1 and slot 3 index 2.
     */
    public static final String[] ASSETS = {"marathi_text_quotes.json", "hindi_text_quotes.json", "english_text_quotes.json"};

    @Override
    public void onReceive(Context context, Intent intent) {
        // The slot ("1", "2" or "3") picks the language and is the notification id.
        int id = Integer.parseInt(intent.getStringExtra("first_intent"));
        String quote;
        try {
            // A slot outside 1..3 throws ArrayIndexOutOfBoundsException, which the catch below
            // turns into no notification.
            InputStream stream = context.getAssets().open(ASSETS[id - 1]);
            // The asset must be a JSON object holding a "data" array of objects that each have a
            // "quote" string.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            JSONArray items = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).getJSONArray("data");
            // nextInt(n) returns 0..n-1; an empty "data" array makes nextInt throw, so nothing is
            // posted.
            quote = items.getJSONObject(new Random().nextInt(items.length())).getString("quote");
        } catch (Exception e) {
            // Any open, read, parse or lookup failure returns here, before a notification is
            // built.
            e.printStackTrace();
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every receive on Android 8 and later; creating a channel whose id already
            // exists keeps the existing channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent open = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP brings back
        // an existing MainActivity by clearing the activities above it.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The content text shows one line, while BigTextStyle shows the whole quote when expanded;
        // the PendingIntent is immutable.
        builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(quote)
                .setStyle(new Notification.BigTextStyle().bigText(quote))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
    }
}
