/*
 * Appends the prefix, the current epoch milliseconds and the suffix to the builder, and returns
 * everything the builder holds.
 */
package app.quotes;

public final class TimestampUtils {

    public static String buildTimestampedName(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(System.currentTimeMillis());
        sb.append(str2);
        return sb.toString();
    }

}
