package chars;

public final class CharUtils {
    /**
     * Equal chars match; ignoring case, they also match when their upper cases, or the lower cases of
     * those, are equal.
     */
    public static boolean charsMatch(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }
}
