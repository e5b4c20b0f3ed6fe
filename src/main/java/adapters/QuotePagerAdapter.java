/*
 * Gives the tab pager one fragment and one title per position, six in all: getCount and
 * getPageTitle both read TAB_TITLES, while getItem maps positions 0 to 5 to fixed fragment types
 * and builds a SectionFragment for any other position.
 */
package adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbetro.R;

import app.quotes.ui.EnglishPictureQuotesFragment;
import app.quotes.ui.EnglishTextQuotesFragment;
import app.quotes.ui.GridQuotesFragment;
import app.quotes.ui.HindiPictureQuotesFragment;
import app.quotes.ui.HindiTextQuotesFragment;
import app.quotes.ui.ListQuotesFragment;
import app.quotes.ui.SectionFragment;

/**
 * The six quote tabs: Marathi, Hindi and English, each as pictures and as text.
 */
public final class QuotePagerAdapter extends FragmentPagerAdapter {
    /**
     * The order must line up with the getItem switch, since position n gets both the fragment of
     * case n and the title at index n; the array length is also the page count.
     */
    public static final int[] TAB_TITLES = {R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3,
            R.string.tab_text_4, R.string.tab_text_5, R.string.tab_text_6};
    public final Context context;

    public QuotePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new GridQuotesFragment();
            case 1:
                return new ListQuotesFragment();
            case 2:
                return new HindiPictureQuotesFragment();
            case 3:
                return new HindiTextQuotesFragment();
            case 4:
                return new EnglishPictureQuotesFragment();
            case 5:
                return new EnglishTextQuotesFragment();
            default:
                // Reached only for a position above 5 or below 0; the fragment gets section_number
                // = position + 1, so position 6 would carry 7.
                SectionFragment fragment = new SectionFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("section_number", position + 1);
                fragment.mArguments = arguments;
                return fragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 5 throws ArrayIndexOutOfBoundsException here.
        return context.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
