/*
 * Tests the five quote slider activities under Robolectric; each row of SLIDERS pairs an activity
 * with the asset its list reads. open loads that asset, keeps its fifth quote in the quote field,
 * and starts the activity with the extras a list click would send. page then reaches views on the
 * fifth page of the horizontal list inside rv_load_dashboard. settle imitates dragging to a page
 * and letting go, online switches the shadow network, and label reads the counter. The tests
 * combine these to check the counter, interstitial ads, rewarded copy and save, the storage
 * permission, the save watermark and the wallpaper countdown.
 */
package com.torbetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torbetro.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The five quote sliders, each started with the extras its list sends, at quote 5 of 12. */
@RunWith(RobolectricTestRunner.class)
public class SlidersTest {
    // One row per adapter family: Marathi, Hindi, English picture sliders; Marathi, Hindi text sliders.
    static final Object[][] SLIDERS = {
            {MarathiQuotesSliderMainActivity.class, "marathi_picture_quotes.json"},
            {HindiQuotesSliderMainActivity.class, "hindi_picture_quotes.json"},
            {EnglishQuotesSliderMainActivity.class, "english_picture_quotes.json"},
            {MarathiTextQuotesSliderActivity.class, "marathi_text_quotes.json"},
            {HindiTextQuotesSliderActivity.class, "hindi_text_quotes.json"},
    };
    /**
     * Used both to grant or deny the permission and to check that the activity asked for it.
     */
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder where saved images are expected; savedFile and the save tests compare against it.
     */
    final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
    /**
     * Set by each open call and read by the assertions that follow, so it always belongs to the
     * slider opened last.
     */
    String quote;

    @SuppressWarnings("unchecked")
    Activity open(Object[] slider) throws Exception {
        String json = new String(app.getAssets().open((String) slider[1]).readAllBytes(), StandardCharsets.UTF_8);
        // Index 4 of "data" is the fifth quote, so each asset needs at least five entries.
        quote = new JSONObject(json).getJSONArray("data").getJSONObject(4).getString("quote");
        Intent intent = new Intent(app, (Class<Activity>) slider[0]).putExtra("status", quote).putExtra("status_clicked_position", 4);
        // Only the picture sliders also get an image index; the text sliders are started without
        // one.
        if (slider[1].toString().contains("picture")) intent.putExtra("imageId", 2);
        Activity activity = Robolectric.buildActivity((Class<Activity>) slider[0], intent).setup().get();
        // Runs the posted work that scrolls the list to the clicked position.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View page(Activity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.rv_load_dashboard);
        // Child 0 of the list is the horizontal pager's item, and its child 0 holds one view per
        // page; child 4 is the fifth page. This relies on pages 0 to 4 all being laid out as
        // children.
        return ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(4).findViewById(id);
    }

    /** Drags the pages to {@code index} and lets go, as a finger does. */
    static void settle(Activity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.rv_load_dashboard);
        // Scrolls straight to the page's offset; at a width of 1080 px, index 7 puts scrollX at
        // 7560. The down and up events that follow act as the release that lets the list settle
        // there.
        list.getChildAt(0).scrollTo(index * list.getWidth(), 0);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Arguments are down time, event time, action, x, y and meta state; the touch point is
            // mid-width, a third of the way down.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, list.getWidth() / 2f, list.getHeight() / 3f, 0));
        }
    }

    void online(boolean on) {
        // A null active network reads as offline to the activities.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.lbl_count)).getText().toString();
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void sliderOpensAtClickedQuoteCountsSettlesPadsForBannerAndGoesBack() throws Exception {
        for (Object[] slider : SLIDERS) {
            Activity activity = open(slider);
            RecyclerView list = activity.findViewById(R.id.rv_load_dashboard);
            // Position 4 plus one, out of the 12 quotes in each asset.
            assertEquals("5 of 12", label(activity));
            // Four page widths of scroll means the list opened on the clicked quote.
            assertEquals(4 * list.getWidth(), list.getChildAt(0).getScrollX());
            TextView text = (TextView) page(activity, R.id.tvText_aboutview);
            assertTrue(text.getText().toString().startsWith(quote));
            // 3% of the screen width, in pixels on this 3x-density screen
            assertEquals(slider[0].toString(), app.getResources().getDisplayMetrics().widthPixels * 0.03f, text.getTextSize(), 0.01f);
            // The 170 px bottom padding leaves room for the banner ad shown below.
            assertEquals(170, list.getPaddingBottom());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ad).getVisibility());
            settle(activity, 7);
            // Settling on index 7 moves the counter to "8 of 12".
            assertEquals(slider[0].toString(), "8 of 12", label(activity));
            activity.findViewById(R.id.btn_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void textSlidersShowInterstitialOnTenthSettleOnlyWhenOnline() throws Exception {
        // Rows 3 and 4 are the two text sliders.
        for (Object[] slider : Arrays.copyOfRange(SLIDERS, 3, 5)) {
            // Clears the log so only this slider's ad messages are counted.
            ShadowLog.clear();
            online(true);
            Activity activity = open(slider);
            online(false);
            // Ten settles, alternating between pages 0 and 1, while offline show no interstitial.
            // Then, online, nine settles still show none and the next one shows exactly one.
            for (int i = 0; i < 10; i++) settle(activity, i % 2);
            idle();
            online(true);
            for (int i = 0; i < 9; i++) settle(activity, i % 2);
            idle();
            assertEquals(slider[0].toString(), 0, interstitialsShown());
            settle(activity, 3);
            idle();
            assertEquals(1, interstitialsShown());
        }
    }

    static long interstitialsShown() {
        // Counts only messages logged under the tag "TAG" whose text is exactly "The ad was
        // shown.".
        return ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals("The ad was shown.")).count();
    }

    @Test
    public void copyPutsQuoteOnClipboardOfflineAtOnceOnlineAfterRewardedAd() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        for (Object[] slider : SLIDERS) {
            online(false);
            Activity activity = open(slider);
            // Seeding the clipboard with "none" shows afterwards whether copying actually ran.
            clipboard.setPrimaryClip(ClipData.newPlainText("", "none"));
            page(activity, R.id.copy_fab).performClick();
            assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText());
            assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

            online(true);
            clipboard.setPrimaryClip(ClipData.newPlainText("", "none"));
            // Online, copying first opens the rewarded-ad dialog. The clipboard keeps "none" until
            // "watch" is pressed and the ad flow completes on idle.
            page(activity, R.id.copy_fab).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("none", clipboard.getPrimaryClip().getItemAt(0).getText());
            dialog.findViewById(R.id.btn_watch).performClick();
            idle();
            assertEquals(slider[0].toString(), quote, clipboard.getPrimaryClip().getItemAt(0).getText());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aQuoteNumberSentAsExtraKeyIsShownAndCopiedOnTheFirstPageItBindsTo() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        online(false);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        for (Object[] slider : Arrays.copyOfRange(SLIDERS, 0, 3)) {
            String json = new String(app.getAssets().open((String) slider[1]).readAllBytes(), StandardCharsets.UTF_8);
            // Index 2 is the third quote, the one EXTRA_KEY "3" selects.
            String third = new JSONObject(json).getJSONArray("data").getJSONObject(2).getString("quote");
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) slider[0];
            // Only EXTRA_KEY is sent, with no status or position extras; it is a one-based quote
            // number as a string.
            Activity activity = Robolectric.buildActivity(type, new Intent(app, type).putExtra("EXTRA_KEY", "3")).setup().get();
            RecyclerView list = activity.findViewById(R.id.rv_load_dashboard);
            // Child 0 is the first page the list binds, which must show and copy the selected
            // quote.
            View first = ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(0);
            assertTrue(type.getName(), ((TextView) first.findViewById(R.id.tvText_aboutview)).getText().toString().startsWith(third));
            first.findViewById(R.id.copy_fab).performClick();
            assertEquals(third, clipboard.getPrimaryClip().getItemAt(0).getText());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesWatermarkedImageOnlyWithStoragePermission() throws Exception {
        for (Object[] slider : SLIDERS) {
            online(false);
            shadowOf(app).denyPermissions(STORAGE);
            // Empties the folder so the check below can tell whether this click wrote anything.
            if (folder.exists()) for (File file : folder.listFiles()) file.delete();
            Activity activity = open(slider);
            page(activity, R.id.download_fab).performClick();
            // Without the permission nothing is written and the permission is requested instead.
            assertFalse(folder.exists() && folder.list().length > 0);
            assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(STORAGE));

            shadowOf(app).grantPermissions(STORAGE);
            page(activity, R.id.download_fab).performClick();
            File saved = savedFile();
            View card = page(activity, R.id.main_relative);
            Bitmap plain = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(plain).drawColor(Color.WHITE);
            // Renders the card as shown, over white, to compare with the saved image.
            card.draw(new Canvas(plain));
            byte[] bytes = Files.readAllBytes(saved.toPath());
            Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            int changed = 0;
            // Scans 30 rows, from 25 px above to 4 px below 24/25 of the height, where the
            // watermark lies. For a 1000 px card that is rows 935 to 964.
            for (int y = plain.getHeight() * 24 / 25 - 25; y < plain.getHeight() * 24 / 25 + 5; y++) {
                for (int x = 0; x < plain.getWidth(); x++) {
                    int a = image.getPixel(x, y), b = plain.getPixel(x, y);
                    // A pixel counts as changed when its summed channel differences exceed 12,
                    // which ignores small differences between the two renderings.
                    if (Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) > 12) changed++;
                }
            }
            // More than 20 changed pixels in the band means the saved image carries a watermark
            // the plain render lacks.
            assertTrue(slider[0] + " watermark", changed > 20);

            // Online, saving goes through the rewarded dialog and must write a new file and then
            // close the dialog.
            online(true);
            page(activity, R.id.download_fab).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch).performClick();
            idle();
            assertNotEquals(saved, savedFile());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void saveThatCannotWriteTheImageReportsTheProblem() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        online(false);
        // a plain file where the pictures folder should be, so no image can be written in it
        folder.getParentFile().mkdirs();
        // createNewFile returns false if the path already exists. A plain file in the folder's
        // place keeps images from being written inside it.
        assertTrue(folder.createNewFile());
        for (Object[] slider : SLIDERS) {
            page(open(slider), R.id.download_fab).performClick();
            assertEquals(slider[0].toString(), "Problem in Saving the Image.", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The file the latest "Image Save in the Gallary" toast names, which must be a non-empty file in the app's folder. */
    File savedFile() {
        // The toast has two lines: the heading, then the saved file's path.
        String[] toast = ShadowToast.getTextOfLatestToast().split("\n");
        assertEquals("Image Save in the Gallary", toast[0]);
        File file = new File(toast[1]);
        assertEquals(folder, file.getParentFile());
        assertTrue(file.length() > 0);
        return file;
    }

    @Test
    public void setAsWallpaperSetsItAfterCountdownUnlessCancelled() throws Exception {
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        Bitmap before = null;
        for (Object[] slider : SLIDERS) {
            Activity activity = open(slider);
            page(activity, R.id.txt_set_wallpaper).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
            // Cancelled during the countdown, the wallpaper stays as it was even after 8 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            assertEquals(slider[0].toString(), before, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
            page(activity, R.id.txt_set_wallpaper).performClick();
            // Six seconds is not yet enough; the wallpaper is set only within the next 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertEquals(before, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Bitmap set = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertNotNull(slider[0].toString(), set);
            // Each slider must set a new bitmap, not leave the previous one in place.
            assertNotSame(before, set);
            assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
            // Carried forward so the next slider's cancel check compares against the wallpaper
            // this one set.
            before = set;
        }
    }
}
