/*
 * Drives MainActivity under Robolectric through its tab strip and reads what each of the six pager
 * tabs shows. The helpers click a tab, run the main looper, and walk the shown page's view tree
 * for quote texts (tvText_aboutview) and ad rows (text starting with "Ad: "). The tests compare
 * those rows with the bundled JSON assets, check which slider a row tap starts, and check copy,
 * save and share through the clipboard, toasts, dialogs, log lines and files in the pictures
 * folder. Connectivity and the storage permission are set per test through shadows.
 */
package app.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbetro.MainActivity;
import com.torbetro.R;
import com.torbetro.activity.EnglishQuotesSliderMainActivity;
import com.torbetro.activity.HindiQuotesSliderMainActivity;
import com.torbetro.activity.HindiTextQuotesSliderActivity;
import com.torbetro.activity.MarathiQuotesSliderMainActivity;
import com.torbetro.activity.MarathiTextQuotesSliderActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import app.quotes.ui.ListQuotesFragment;

/** The six quote tabs of MainActivity's pager: rows, ad rows, openers, copy, save, share, kept position. */
@RunWith(RobolectricTestRunner.class)
public class QuoteListsTest {
    /**
     * Tab order of the pager, index i being tab i: even tabs hold picture quotes and odd tabs text
     * quotes.
     */
    static final String[] ASSETS = {"marathi_picture_quotes.json", "marathi_text_quotes.json", "hindi_picture_quotes.json",
            "hindi_text_quotes.json", "english_picture_quotes.json", "english_text_quotes.json"};
    /**
     * Slider expected for each tab's row tap; null for the English text tab, where a tap starts
     * nothing.
     */
    static final Class<?>[] SLIDERS = {MarathiQuotesSliderMainActivity.class, MarathiTextQuotesSliderActivity.class,
            HindiQuotesSliderMainActivity.class, HindiTextQuotesSliderActivity.class, EnglishQuotesSliderMainActivity.class, null};
    /**
     * The folder that saved images land in; assertSaved and files() read it.
     */
    final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
    final Context app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void start() {
        // The static saved state is cleared first so a list position kept by an earlier test
        // cannot carry into this one.
        ListQuotesFragment.savedBundle = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Runs the work posted during setup so the first tab's list is laid out before any test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows tab, returns its quote and ad rows' text views in list order. */
    List<TextView> rows(int tab) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab).performClick();
        // 100 ms of looper time lets the pager switch pages and the list lay itself out before its
        // views are collected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<TextView> rows = new ArrayList<>();
        collect(page(), rows);
        return rows;
    }

    /** The shown page of the pager: the tab fragment's list. */
    View page() {
        // The first visible child of the pager is taken as the shown tab's list.
        ViewGroup pager = main.findViewById(R.id.view_pager);
        for (int i = 0; ; i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) return pager.getChildAt(i);
        }
    }

    /**
     * Window y of a view; two rows with equal y sit side by side in one line.
     */
    static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    static void collect(View view, List<TextView> rows) {
        // Ad rows have no fixed id, so they are found by the "Ad: " prefix; && binds tighter than
        // ||.
        if (view.getId() == R.id.tvText_aboutview || view instanceof TextView && ((TextView) view).getText().toString().startsWith("Ad: ")) {
            rows.add((TextView) view);
        }
        // Depth first, parent before children, so rows come out in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), rows);
    }

    /** The row (item view) of quote index on tab. */
    View row(int tab, int index) {
        List<TextView> rows = rows(tab);
        // Ad rows are dropped so that index counts quotes only; the quote text's parent is taken
        // as its row.
        rows.removeIf(t -> t.getId() != R.id.tvText_aboutview);
        return (View) rows.get(index).getParent();
    }

    JSONArray quotes(int tab) throws Exception {
        return new JSONObject(new String(app.getAssets().open(ASSETS[tab]).readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
    }

    void online(boolean on) {
        // With no active network, NetworkUtils.isNetworkAvailable returns false and the offline
        // paths run.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    static long adsShown() {
        // Counts interstitials shown, by the "The ad was shown." line under tag TAG; tests compare
        // the count before and after an action.
        return ShadowLog.getLogsForTag("TAG").stream().filter(l -> l.msg.equals("The ad was shown.")).count();
    }

    int files() {
        String[] names = dir.list();
        // list() returns null while the folder does not exist yet, and that counts as zero files.
        return names == null ? 0 : names.length;
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void eachTabListsItsAssetsQuotesWithAnAdRowAtItsInterval() throws Exception {
        for (int tab = 0; tab < 6; tab++) {
            // Picture tabs put an ad row after every 8th quote and text tabs after every 6th; with
            // interval 6, quotes 0..5 are followed by "AD", then quotes 6..11 by another.
            int interval = tab % 2 == 0 ? 8 : 6;
            List<String> expected = new ArrayList<>();
            JSONArray quotes = quotes(tab);
            for (int i = 0; i < quotes.length(); i++) {
                expected.add(quotes.getJSONObject(i).getString("quote"));
                if ((i + 1) % interval == 0) expected.add("AD");
            }
            List<TextView> rows = rows(tab);
            List<String> shown = new ArrayList<>();
            for (TextView text : rows) {
                // Only the first line of a quote row is compared, which drops the attribution line
                // shown after the quote.
                shown.add(text.getId() == R.id.tvText_aboutview ? text.getText().toString().split("\n")[0].trim() : "AD");
            }
            assertEquals(ASSETS[tab], expected, shown);
            // picture tabs: two columns of cards on a picture; text tabs: one quote a line
            assertEquals(interval == 8, y(rows.get(0)) == y(rows.get(1)));
            ImageView card = ((View) rows.get(0).getParent()).findViewById(R.id.ivImage_aboutview);
            // Only picture tabs show a card picture; on text rows the image view is missing or
            // empty.
            assertEquals(interval == 8, card != null && card.getDrawable() != null);
            // a card's text is 1.8% of the screen width, in pixels on this 3x-density screen
            if (interval == 8) assertEquals(ASSETS[tab], app.getResources().getDisplayMetrics().widthPixels * 0.018f, rows.get(0).getTextSize(), 0.01f);
        }
    }

    @Test
    public void aRowTapOpensItsSliderAtThatQuote() {
        for (int tab = 0; tab < 6; tab++) {
            // Quote 9 on every tab; on picture tabs it comes after the first ad row, so the extra
            // of 9 checked below shows that ad rows are not counted in the position.
            row(tab, 9).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            if (SLIDERS[tab] == null) {
                assertNull(started);
                continue;
            }
            assertEquals(SLIDERS[tab].getName(), started.getComponent().getClassName());
            assertEquals(9, started.getIntExtra("status_clicked_position", -1));
        }
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboardOfflineAtOnceAndOnlineWithTheInterstitial() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Text tabs 1, 3 and 5; tab 3 runs offline and the other two online.
        for (int tab = 1; tab < 6; tab += 2) {
            boolean on = tab != 3;
            online(on);
            long shown = adsShown();
            row(tab, 2).findViewById(R.id.copy_fab).performClick();
            // The clipboard must hold the bare quote from the asset, without the attribution line.
            assertEquals(quotes(tab).getJSONObject(2).getString("quote"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
            // Idling lets the online interstitial show and log its line; offline the count must
            // stay the same.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ASSETS[tab], shown + (on ? 1 : 0), adsShown());
        }
    }

    @Test
    public void saveWritesTheImageAfterTheRewardedAdOnlineAndAtOnceOffline() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        online(true);
        for (int tab = 1; tab < 6; tab += 2) {
            row(tab, 0).findViewById(R.id.download_fab).performClick();
            // Online, the save first opens a dialog that offers the rewarded ad.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            int toasts = ShadowToast.shownToastCount();
            // Pressing watch must close the dialog and raise exactly one toast, the save message.
            dialog.findViewById(R.id.btn_watch).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ASSETS[tab], dialog.isShowing());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertSaved(ShadowToast.getTextOfLatestToast());
        }
        online(false);
        ShadowDialog.reset();
        // Offline, with dialogs reset, no dialog may appear and the save toast comes straight
        // away.
        row(5, 1).findViewById(R.id.download_fab).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertSaved(ShadowToast.getTextOfLatestToast());
    }

    void assertSaved(String toast) {
        // The toast's second line is the saved file's path, and that file must exist with content.
        assertTrue(toast, toast.startsWith("Image Save in the Gallary\n" + dir.getPath() + File.separator));
        assertTrue(new File(toast.split("\n")[1]).length() > 0);
    }

    @Test
    public void saveIsRefusedWithoutTheStoragePermission() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        online(false);
        int before = files();
        row(3, 0).findViewById(R.id.download_fab).performClick();
        // A denied permission makes the save ask for it and write no file.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(before, files());
    }

    @Test
    public void shareStartsAChooserWithTheSavedImage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Share on English text quote 4 must start a chooser wrapping an ACTION_SEND whose stream
        // is a saved, non-empty file in the app's folder.
        row(5, 4).findViewById(R.id.share_fab).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath(), uri.getPath().startsWith(dir.getPath()) && new File(uri.getPath()).length() > 0);
    }

    @Test
    public void aListKeepsItsPositionWhenTheScreenComesBack() {
        // On this text tab adapter position 8 is quote 7: quotes 0..5 fill positions 0..5, the ad
        // row takes 6 and quote 6 takes 7.
        View row = row(1, 7);
        ((RecyclerView) page()).scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After the scroll, quote 7's row sits at the list's top edge.
        assertEquals(y(page()), y(row));
        // The activity is torn down and a new one built without clearing the saved state, and the
        // new list must come back with quote 7 at the top again.
        controller.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row = row(1, 7);
        assertEquals(y(page()), y(row));
    }
}
