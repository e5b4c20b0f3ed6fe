package h7;

/** Stand-in for android-rate OnClickButtonListener (shrunk). */
public interface f {
    /** onClickButton(which) */
    void a(int which);
}
