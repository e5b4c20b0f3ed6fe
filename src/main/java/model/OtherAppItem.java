package model;

/**
 * One row of the "More apps" list: title string, icon drawable and store package id.
 */
public class OtherAppItem {
    public int titleResId;
    public int iconResId;
    public String packageId;

    public OtherAppItem(int titleResId, int iconResId, String packageId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.packageId = packageId;
    }
}
