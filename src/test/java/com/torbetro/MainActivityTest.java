/*
 * Drives MainActivity and the screens around it under Robolectric, and checks the intents, toasts,
 * dialogs, alarms and notifications they produce through Robolectric shadows. Each test reaches
 * the main screen through start(), which replays the splash and its 4 s delay. Time moves only
 * when idle runs the paused main looper, so timed behaviour is tested by advancing virtual time to
 * just before and just past each edge: the splash delay and the two-second back window. find walks
 * a view tree for a text prefix or a class. asset reads a bundled file so notification text can be
 * matched against it.
 */
package com.torbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.torbetro.activity.SplashActivity;
import com.torbetro.nativeads.TemplateView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric gives each test a fresh application, so preferences written by several start()
     * calls accumulate within one test only.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's start: the splash, its 4 s, then the MainActivity it opens. */
    private static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(4000);
        // getNextStartedActivity removes the intent it returns, so a second start() reads its own
        // splash's intent, not an old one.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static void idle(long ms) {
        // Runs every task due within ms of virtual time; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The first view under root that shows text starting so (TextView) or is of the given class. */
    private static View find(View root, Object what) {
        // what is either a Class, matched by isInstance, or a String matched as a prefix of a
        // TextView's text. Search is pre-order, so the first match in layout order wins; for
        // example "No" would also match a "Not now" label placed earlier. It returns null when
        // nothing matches, and callers dereference the result directly, so a missing view fails
        // with a NullPointerException.
        if (what instanceof Class ? ((Class<?>) what).isInstance(root)
                : root instanceof TextView && ((TextView) root).getText().toString().startsWith((String) what)) {
            return root;
        }
        // The instanceof test comes before the cast in the condition, so a leaf view never enters
        // the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), what);
            if (found != null) return found;
        }
        return null;
    }

    private String asset(String name) throws Exception {
        try (InputStream in = app.getAssets().open(name)) {
            // Decoded as UTF-8 because the quote assets hold non-ASCII text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void splashOpensMainAfterFourSeconds() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup can itself advance the virtual clock; subtracting it keeps the 4000 ms counted
        // from before setup. With setupMs 0, the first idle runs 3999 ms and the second 1 ms.
        long setupMs = SystemClock.uptimeMillis() - start;
        idle(3999 - setupMs);
        // peekNextStartedActivity does not remove the intent, so this probe cannot hide the later
        // check.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        idle(1 + setupMs);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsToolbarTabsAndTheTappedTab() throws Exception {
        MainActivity main = start();
        // Runs work posted after setup, such as tab and pager layout.
        idle(0);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.isShown());
        // the action bar's title and items are on the toolbar
        assertEquals("Quotes", toolbar.getTitle().toString());
        assertEquals("Rate us", toolbar.getMenu().findItem(R.id.item_rateus).getTitle().toString());
        // Child 0 of the tab layout is the strip that holds one view per tab, in tab order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        String[] titles = {"Marathi Pictures", "Marathi Text", "Hindi Pictures", "Hindi Text", "English Pictures", "English Text"};
        assertEquals(titles.length, strip.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) strip.getChildAt(i)).getText().toString());
        }
        // the main screen's native ad is shown
        assertFalse(((TemplateView) main.findViewById(R.id.ad_template)).primary.getText().toString().isEmpty());
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Tab index 3 is "Hindi Text", so the pager must move to item 3.
        strip.getChildAt(3).performClick();
        idle(0);
        assertEquals(3, pager.getCurrentItem());
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).isShown()) {
                // Only one pager child may be visible; a second visible page fails here.
                assertNull(shown);
                shown = pager.getChildAt(i);
            }
        }
        // the Hindi text list: its quotes with their Copy buttons
        assertTrue(find(shown, "नमूना सुविचार 1").isShown());
        assertTrue(find(shown, "Copy").isShown());
        // a position without a quote fragment gets a SectionFragment showing its section
        View section = ((FragmentPagerAdapter) pager.getAdapter()).instantiateItem(pager, 6);
        assertEquals("Section 7", ((TextView) section.findViewById(R.id.section_label)).getText().toString());
    }

    @Test
    public void backOpensExitDialogNoStaysYesAndSecondBackExit() {
        MainActivity main = start();
        // The virtual time of the first back press, used to place the second press just inside the
        // two-second window.
        long firstBack = SystemClock.uptimeMillis();
        main.onBackPressed();
        idle(0);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        View content = exit.getWindow().getDecorView();
        // "Great" is preselected when the dialog opens.
        assertTrue(find(content, "Great").isSelected());
        assertFalse(find(content, "Good").isSelected());
        assertFalse(((TemplateView) exit.findViewById(R.id.ad_template)).primary.getText().toString().isEmpty());
        // a rating of 4 opens the store listing, a lower one thanks
        find(content, "Good").performClick();
        assertEquals("market://details?id=com.torbetro", shadowOf(app).getNextStartedActivity().getDataString());
        find(content, "Bad").performClick();
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        find(content, "No").performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        // Idles until 1999 ms after the first press, so this back press falls inside the window
        // and finishes the activity without the dialog.
        idle(firstBack + 1999 - SystemClock.uptimeMillis());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        main = start();
        main.onBackPressed();
        // At exactly 2000 ms the window has closed, so the next press shows the exit dialog again
        // instead of finishing.
        idle(2000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        find(exit.getWindow().getDecorView(), "Yes").performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateDialogOnSecondLaunchUntilNoThanks() {
        // Each start() is a new launch in the same application, so the rating library's launch
        // count grows: none on the first launch, the dialog on the second.
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals("Rate this app", shadowOf(rate).getTitle().toString());
        rate.getButton(AlertDialog.BUTTON_NEUTRAL).performClick(); // Remind me later
        idle(0);
        assertFalse(rate.isShowing());
        start();
        // assertSame shows that no new AlertDialog was created on this launch after "Remind me
        // later".
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
        // two days later it is due again
        app.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * 86400000L - 1000).commit();
        start();
        rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals("No, thanks", rate.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        start();
        // After "No, thanks" no new dialog appears on a later launch either.
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateItNowOpensStoreListing() {
        start();
        start();
        // Drops intents already recorded, so the next one read comes from the click.
        shadowOf(app).clearNextStartedActivities();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torbetro", store.getDataString());
    }

    @Test
    public void rateUsOpensReviewWrapperAndCompletesReviewFlow() {
        MainActivity main = start();
        shadowOf(app).clearNextStartedActivities();
        // clickMenuItem returns true only when the activity handles the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.item_rateus));
        idle(0);
        Intent review = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
        assertNotNull(review.getParcelableExtra("result_receiver"));
        // The wrapper activity finishes at once here. Its reported result lets the review flow
        // complete, which the toast shows after idling.
        assertTrue(Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup().get().isFinishing());
        idle(0);
        assertEquals("In App Rating complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAppStartsChooserWithImageAndText() {
        MainActivity main = start();
        shadowOf(app).clearNextStartedActivities();
        shadowOf(main).clickMenuItem(R.id.item_share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.torbetro"));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.toString().startsWith("content://media/"));
    }

    @Test
    public void drawerMoreAppsListsAppsAndOpensStoreOrWebPage() {
        MainActivity main = start();
        View drawer = main.findViewById(R.id.nav_view);
        assertFalse(drawer.isShown());
        // The first ImageButton in the toolbar is its navigation icon, which opens the drawer.
        find(main.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(drawer.isShown());
        find(drawer, "More apps").performClick();
        assertFalse(drawer.isShown());
        assertTrue(main.dialog.isShowing());
        // The first LinearLayout found under the list is the one holding the 21 app rows.
        ViewGroup rows = (ViewGroup) find(main.recyclerView, LinearLayout.class);
        assertEquals(21, rows.getChildCount());
        for (int i = 0; i < 21; i++) {
            assertEquals("Other app " + (i + 1), ((TextView) find(rows.getChildAt(i), TextView.class)).getText().toString());
        }
        // With checking on, startActivity fails for an intent nothing resolves. That is what lets
        // the click fall back from the market link to the web page.
        shadowOf(app).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app2"));
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app2"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, store);
        shadowOf(app).clearNextStartedActivities();
        // Row index 2 is "Other app 3", whose links are the two intents registered above; with
        // both resolvable, the market link is started.
        rows.getChildAt(2).performClick();
        assertEquals(market.getData(), shadowOf(app).getNextStartedActivity().getData());
        // Once the market link no longer resolves, the same click opens the web page instead.
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(market, "com.android.vending");
        rows.getChildAt(2).performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void remindersAreSetOnLaunchAndPostAQuoteThatOpensTheApp() throws Exception {
        // The default time zone is JVM-wide, so it is saved and restored in finally to keep it
        // from leaking into other tests.
        TimeZone zone = TimeZone.getDefault();
        // a time zone where it is now 01:00, so all three of today's slots are still ahead
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // This is the offset in minutes that makes local time 01:00. At 14:30 UTC it gives 60 -
        // 840 - 30 = -810, that is UTC-13:30, where it is 01:00.
        int offset = 60 - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE);
        TimeZone.setDefault(new SimpleTimeZone(offset * 60000, "01:00 now"));
        try {
            start();
            List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
            assertEquals(3, alarms.size());
            String[] assets = {"marathi_text_quotes.json", "hindi_text_quotes.json", "english_text_quotes.json"};
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
                assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(alarm.triggerAtTime);
                // Delivers the alarm's PendingIntent; idle(0) then lets the receiver post its
                // notification.
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
                idle(0);
                // The "first_intent" extra holds the slot number 1 to 3 as a string. It selects
                // both the expected time and the notification id.
                int slot = Integer.parseInt(shadowOf(alarm.operation).getSavedIntent().getStringExtra("first_intent"));
                // Times are encoded as hour*100+minute, so 830, 1400 and 2001 mean 08:30, 14:00
                // and 20:01 local time for slots 1, 2 and 3.
                assertEquals(new int[] {830, 1400, 2001}[slot - 1], at.get(Calendar.HOUR_OF_DAY) * 100 + at.get(Calendar.MINUTE));
                Notification notification = shadowOf(notifications).getNotification(slot);
                String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
                // Slot 1 quotes come from the Marathi asset, slot 2 from the Hindi one and slot 3
                // from the English one. The text must appear there as an exact "quote" value.
                assertTrue(text, asset(assets[slot - 1]).contains("\"quote\": \"" + text + "\""));
                Intent open = shadowOf(notification.contentIntent).getSavedIntent();
                assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            }
            // One notification per alarm and no others.
            assertEquals(3, shadowOf(notifications).getAllNotifications().size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
