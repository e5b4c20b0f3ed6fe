/*
 * String helpers that check arguments with NullChecks. indexOf finds a needle from position 0,
 * using String.indexOf when the search is case-sensitive on a String and a position-by-position
 * scan otherwise. contains builds on indexOf; the other methods wrap String calls: suffix
 * extraction, whitespace trimming, null-aware case-insensitive equality, char search and region
 * comparison.
 */
package text;

import chars.CharUtils;
import checks.NullChecks;
import ranges.Progression;
import ranges.Range;

public class StringUtils extends StringUtilsBase {
    /**
     * Returns the first position where str occurs in charSequence, or -1 when none is found.
     */
    public static int indexOf(CharSequence charSequence, String str, boolean ignoreCase, int flags) {
        int index = 0;
        // Bit 4 of flags resets ignoreCase to its default.
        if ((flags & 4) != 0) {
            ignoreCase = false;
        }
        // The scan runs only for case-insensitive searches or non-String receivers; the branch
        // below handles the remaining case.
        if (ignoreCase || !(charSequence instanceof String)) {
            Progression range = new Range(0, charSequence.length() > charSequence.length() ? charSequence.length() : charSequence.length());
            int step = range.step;
            int last = range.last;
            if (charSequence instanceof String) {
                // Scans only when the range is non-empty in its step direction; otherwise it falls
                // through to -1.
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    while (true) {
                        String str2 = (String) charSequence;
                        // Compares the needle from its start with the receiver at index;
                        // String.regionMatches returns false rather than throwing when the region
                        // runs past the end.
                        if (regionMatches(0, index, str.length(), str, str2, ignoreCase)) {
                            return index;
                        }
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            } else if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                index = 0;
                while (true) {
                    int needleLength = str.length();
                    boolean matched = false;
                    // Only start positions where the whole needle fits are tried: with a receiver
                    // of length 5 and a needle of length 3, index may go up to 2.
                    if (index >= 0 && str.length() - needleLength >= 0 && index <= charSequence.length() - needleLength) {
                        matched = true;
                        for (int offset = 0; offset < needleLength; offset++) {
                            // Characters are compared one by one through CharUtils.charsMatch with
                            // the ignoreCase flag.
                            if (!CharUtils.charsMatch(str.charAt(0 + offset), charSequence.charAt(index + offset), ignoreCase)) {
                                matched = false;
                                break;
                            }
                        }
                    }
                    if (matched) {
                        return index;
                    }
                    if (index == last) {
                        break;
                    }
                    index += step;
                }
            }
            index = -1;
        } else {
            // Case-sensitive String search uses String.indexOf directly; an empty needle gives 0.
            index = ((String) charSequence).indexOf(str, 0);
        }
        return index;
    }

    public static boolean startsWith(String str, String str2) {
        NullChecks.checkParameter(str, "<this>");
        return str.startsWith(str2);
    }

    /**
     * Returns the text after the last '.' (char code 46): "a.b.c" gives "c", "abc." gives "", and
     * a string without a dot comes back whole.
     */
    public static String substringAfterLast(String str) {
        NullChecks.checkParameter(str, "<this>");
        int length = str.length() - 1;
        NullChecks.checkParameter(str, "missingDelimiterValue");
        int lastIndexOf = str.lastIndexOf(46, length);
        if (lastIndexOf != -1) {
            String substring = str.substring(lastIndexOf + 1, str.length());
            NullChecks.checkExpression(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring;
        }
        return str;
    }

    /**
     * Skips leading characters that are whitespace or Unicode space characters, then trailing
     * ones. "  ab " gives start 2 and end 3, so "ab"; an all-blank "  " ends with start 2 and end
     * 1, giving "".
     */
    public static final CharSequence trim(String str) {
        int length = str.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= length) {
            char charAt = str.charAt(!startFound ? start : length);
            boolean whitespace = Character.isWhitespace(charAt) || Character.isSpaceChar(charAt);
            if (startFound) {
                if (!whitespace) {
                    break;
                }
                length--;
            } else if (whitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        return str.subSequence(start, length + 1);
    }

    public static boolean contains(String str, String str2) {
        // Flags 2 leave bit 4 clear, so the search stays case-sensitive and a String receiver
        // takes the String.indexOf path.
        return indexOf(str, str2, false, 2) >= 0;
    }

    public static final boolean equalsIgnoreCase(String str, String str2) {
        // Two nulls are equal; a null and a non-null are not.
        return str == null ? str2 == null : str.equalsIgnoreCase(str2);
    }

    public static int indexOfChar(String str, char ch, int startIndex, int flags) {
        // Bit 2 of flags resets startIndex to 0.
        if ((flags & 2) != 0) {
            startIndex = 0;
        }
        return str.indexOf(ch, startIndex);
    }

    /**
     * Compares length chars of str from thisOffset with other from otherOffset, ignoring case when
     * asked; it returns false if either region runs past its string.
     */
    public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        NullChecks.checkParameter(str, "<this>");
        NullChecks.checkParameter(other, "other");
        return !ignoreCase ? str.regionMatches(thisOffset, other, otherOffset, length) : str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}
