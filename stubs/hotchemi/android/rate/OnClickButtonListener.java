package hotchemi.android.rate;

/** Stand-in for hotchemi android-rate OnClickButtonListener. */
public interface OnClickButtonListener {
    void onClickButton(int which);
}
