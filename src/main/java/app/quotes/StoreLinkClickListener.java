/*
 * Opens the store page for one entry of OtherAppsAdapter. It records the clicked item's packageId
 * on the adapter. It then picks a market URI from a fixed table keyed by the row view's integer
 * tag, which OtherAppsAdapter sets to the bound position, and starts a view intent on the
 * adapter's context. If starting the market intent throws, it falls back to a web store page built
 * from the recorded packageId.
 */
package app.quotes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class StoreLinkClickListener implements View.OnClickListener {
    public final OtherAppsAdapter adapter;
    /**
     * Position captured at bind time; it selects the item whose packageId feeds the web fallback.
     */
    public final int position;

    public StoreLinkClickListener(OtherAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer. A missing tag throws NullPointerException on unboxing,
        // before the try, so the web fallback does not cover it.
        final int tag = (int) view.getTag();
        adapter.packageId = adapter.items.get(position).packageId;

        String marketName = adapter.packageId;
        // storeUrl adds packageId as the id query parameter of the web details page; a null
        // packageId becomes the text "null".
        final String storeUrl = "https://play.google.com/store/apps/details?id=" + marketName;

        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the start work from a non-activity context; RESET_TASK_IF_NEEDED
            // resets the target task if it is already running.
            final int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
            // The market URI is chosen by the tag alone, and packageId only feeds the web
            // fallback. For example, a row bound at position 3 has tag 3 and gets the case 3 URI.
            switch (tag) {
                // Each case sets its URI and the same flags, then breaks to the shared
                // startActivity below.
                case 0:
                    Uri uri = Uri.parse("market://details?id=com.example.app0");
                    intent.setData(uri);
                    intent.addFlags(flags);
                    break;
                case 1:
                    Uri uri1 = Uri.parse("market://details?id=com.example.app1");
                    intent.setData(uri1);
                    intent.addFlags(flags);
                    break;
                case 2:
                    Uri uri2 = Uri.parse("market://details?id=com.example.app2");
                    intent.setData(uri2);
                    intent.addFlags(flags);
                    break;
                case 3:
                    Uri uri3 = Uri.parse("market://details?id=com.example.app3");
                    intent.setData(uri3);
                    intent.addFlags(flags);
                    break;
                case 4:
                    Uri uri4 = Uri.parse("market://details?id=com.example.app4");
                    intent.setData(uri4);
                    intent.addFlags(flags);
                    break;
                case 5:
                    Uri uri5 = Uri.parse("market://details?id=com.example.app5");
                    intent.setData(uri5);
                    intent.addFlags(flags);
                    break;
                case 6:
                    Uri uri6 = Uri.parse("market://details?id=com.example.app6");
                    intent.setData(uri6);
                    intent.addFlags(flags);
                    break;
                case 7:
                    Uri uri7 = Uri.parse("market://details?id=com.example.app7");
                    intent.setData(uri7);
                    intent.addFlags(flags);
                    break;
                case 8:
                    Uri uri8 = Uri.parse("market://details?id=com.example.app8");
                    intent.setData(uri8);
                    intent.addFlags(flags);
                    break;
                case 9:
                    Uri uri9 = Uri.parse("market://details?id=com.example.app9");
                    intent.setData(uri9);
                    intent.addFlags(flags);
                    break;
                case 10:
                    Uri uri10 = Uri.parse("market://details?id=com.example.app10");
                    intent.setData(uri10);
                    intent.addFlags(flags);
                    break;
                case 11:
                    Uri uri11 = Uri.parse("market://details?id=com.example.app11");
                    intent.setData(uri11);
                    intent.addFlags(flags);
                    break;
                case 12:
                    Uri uri12 = Uri.parse("market://details?id=com.example.app12");
                    intent.setData(uri12);
                    intent.addFlags(flags);
                    break;
                case 13:
                    Uri uri13 = Uri.parse("market://details?id=com.example.app13");
                    intent.setData(uri13);
                    intent.addFlags(flags);
                    break;
                case 14:
                    Uri uri14 = Uri.parse("market://details?id=com.example.app14");
                    intent.setData(uri14);
                    intent.addFlags(flags);
                    break;
                case 15:
                    Uri uri15 = Uri.parse("market://details?id=com.example.app15");
                    intent.setData(uri15);
                    intent.addFlags(flags);
                    break;
                case 16:
                    Uri uri16 = Uri.parse("market://details?id=com.example.app16");
                    intent.setData(uri16);
                    intent.addFlags(flags);
                    break;
                case 17:
                    Uri uri19 = Uri.parse("market://details?id=com.example.app17");
                    intent.setData(uri19);
                    intent.addFlags(flags);
                    break;
                case 18:
                    Uri uri17 = Uri.parse("market://details?id=com.example.app18");
                    intent.setData(uri17);
                    intent.addFlags(flags);
                    break;
                case 19:
                    Uri uri18 = Uri.parse("market://details?id=com.example.app19");
                    intent.setData(uri18);
                    intent.addFlags(flags);
                    break;
                case 20:
                    Uri uri20 = Uri.parse("market://details?id=com.example.app20");
                    intent.setData(uri20);
                    intent.addFlags(flags);
                    break;
                default:
                    // A tag outside 0 to 20 returns without starting anything, and without the web
                    // fallback.
                    return;
            }
            // When no installed app handles the market scheme, this throws and control moves to
            // the catch.
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            // No store app to handle the market link: open the web page instead.
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse(storeUrl));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // This start sits outside any try, so if nothing handles the web URL either, the
            // exception leaves onClick.
            adapter.context.startActivity(webIntent);
        }
    }
}
