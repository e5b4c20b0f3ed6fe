package text;

import adapter.StatusSliderAdapter;

/**
 * Declares no members; everything comes from StatusSliderAdapter.
 */
public class SearchBase extends StatusSliderAdapter {}
