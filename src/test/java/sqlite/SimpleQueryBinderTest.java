/*
 * Drives SimpleQuery.Binder.bind with a Recorder fake so the exact kinds, order and 1-based
 * indices of the bind calls can be compared, and checks the error message when a value has no
 * matching bind kind.
 */
package sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SimpleQueryBinderTest {
    /** Records each binding as "kind index value". */
    static final class Recorder implements BindableStatement {
        /**
         * Holds the calls in the order bind made them; each test compares the whole list, so an
         * extra or missing call fails.
         */
        final List<String> calls = new ArrayList<>();

        public void bindNull(int index) { calls.add("null " + index); }
        public void bindString(int index, String value) { calls.add("string " + index + " " + value); }
        public void bindDouble(int index, double value) { calls.add("double " + index + " " + value); }
        public void bindLong(int index, long value) { calls.add("long " + index + " " + value); }
        public void bindBlob(int index, byte[] value) { calls.add("blob " + index + " " + Arrays.toString(value)); }
        public void close() {}
    }

    @Test
    public void bindsEachKindAtItsOneBasedIndex() {
        Recorder statement = new Recorder();
        SimpleQuery.Binder.bind(statement, new Object[] {null, new byte[] {7}, 1.5f, 2.25d, 3L, 4, (short) 5,
                (byte) 6, "s", true, false});
        // Array slot i binds at index i + 1: float 1.5f widens to exactly 1.5, int, short and byte
        // widen to long, and true and false bind as 1 and 0.
        assertEquals(Arrays.asList("null 1", "blob 2 [7]", "double 3 1.5", "double 4 2.25", "long 5 3",
                "long 6 4", "long 7 5", "long 8 6", "string 9 s", "long 10 1", "long 11 0"), statement.calls);
    }

    @Test
    public void unsupportedValueIsRejected() {
        Recorder statement = new Recorder();
        try {
            SimpleQuery.Binder.bind(statement, new Object[] {"a", new StringBuilder("x")});
            // Reached only if bind returns normally; AssertionError is not caught below, so the
            // test then fails.
            throw new AssertionError("bound");
        } catch (IllegalArgumentException e) {
            // x is the StringBuilder's text and 2 its 1-based slot.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Cannot bind x at index 2"));
        }
    }
}
