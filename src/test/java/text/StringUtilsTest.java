/*
 * Exercises the text helpers through SearchBase: indexOf with and without case on String and other
 * CharSequence haystacks, trimming of Unicode spaces, the text after the last dot, and the message
 * regionMatches gives for a null argument.
 */
package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** StringUtils, reached through its facade SearchBase. */
public class StringUtilsTest {
    @Test
    public void indexOfStringWithCase() {
        assertEquals(6, SearchBase.indexOf("Hello World", "World", false, 0));
        assertEquals(-1, SearchBase.indexOf("Hello World", "world", false, 0));
    }

    @Test
    public void indexOfStringIgnoringCase() {
        assertEquals(6, SearchBase.indexOf("Hello World", "wORLD", true, 0));
        // Bit 4 of flags forces a case-sensitive search.
        assertEquals(-1, SearchBase.indexOf("Hello World", "wORLD", true, 4));
    }

    @Test
    public void indexOfOtherCharSequence() {
        // Case-sensitive, only the uppercase C at 5 matches; ignoring case, the lowercase c at 2
        // is found first.
        assertEquals(5, SearchBase.indexOf(new StringBuilder("abcABC"), "C", false, 0));
        assertEquals(2, SearchBase.indexOf(new StringBuilder("abcABC"), "C", true, 0));
        assertEquals(-1, SearchBase.indexOf(new StringBuilder("abc"), "x", true, 0));
    }

    @Test
    public void needlePastTheEndDoesNotMatch() {
        // The c at index 2 matches the needle's first char, but the second char would fall past
        // the end, so both searches give -1.
        assertEquals(-1, SearchBase.indexOf(new StringBuilder("abc"), "cd", false, 0));
        assertEquals(-1, SearchBase.indexOf("abc", "CD", true, 0));
    }

    @Test
    public void trimStripsWhitespaceAndSpaceChars() {
        // Tab, newline, no-break space and em space are all stripped at the ends; the inner space
        // stays.
        assertEquals("hi there", SearchBase.trim(" \t\u00a0hi there\n\u2003").toString());
        assertEquals("", SearchBase.trim(" \u00a0 ").toString());
    }

    @Test
    public void substringAfterLastDot() {
        assertEquals("c", SearchBase.substringAfterLast("a.b.c"));
        // A trailing dot leaves empty text after it.
        assertEquals("", SearchBase.substringAfterLast("a."));
    }

    @Test
    public void substringAfterLastWithoutDot() {
        assertEquals("abc", SearchBase.substringAfterLast("abc"));
    }

    @Test
    public void nullParameterRejectedByName() {
        try {
            SearchBase.regionMatches(0, 0, 1, "a", null, false);
            throw new AssertionError("null accepted");
        } catch (NullPointerException e) {
            // The message ends with the name other, tying it to the null argument.
            assertTrue(e.getMessage(), e.getMessage().endsWith("other"));
        }
    }
}
