/*
 * Wraps a fixed SQL string as an SqlQuery with no arguments, so bindTo binds nothing. The nested
 * Binder maps an Object[] of arguments onto a BindableStatement by Java type.
 */
package sqlite;

import android.annotation.SuppressLint;

import checks.NullChecks;

public final class SimpleQuery implements SqlQuery {

    public final String query;

    /**
     * The query is checked with NullChecks before it is stored.
     */
    public SimpleQuery(String query) {
        NullChecks.checkParameter(query, "query");
        this.query = query;
    }

    @Override
    public final String getSql() {
        return this.query;
    }

    @Override
    public final void bindTo(BindableStatement bindableStatement) {
        // This query has no arguments to bind.
    }

    /**
     * Stateless helper; a null args array binds nothing and returns at once.
     */
    public static final class Binder {
        @SuppressLint("SyntheticAccessor")
        public static void bind(BindableStatement statement, Object[] args) {
            if (args == null) {
                return;
            }
            // Example: args {"a", 5, null} binds bindString(1, "a"), bindLong(2, 5) and
            // bindNull(3).
            int length = args.length;
            int index = 0;
            while (index < length) {
                Object arg = args[index];
                // Statement indices are 1-based.
                index++;
                if (arg == null) {
                    statement.bindNull(index);
                } else if (arg instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // Float is widened to double; Integer, Short and Byte below are widened to
                    // long.
                    statement.bindDouble(index, ((Number) arg).floatValue());
                } else if (arg instanceof Double) {
                    statement.bindDouble(index, ((Number) arg).doubleValue());
                } else if (arg instanceof Long) {
                    statement.bindLong(index, ((Number) arg).longValue());
                } else if (arg instanceof Integer) {
                    statement.bindLong(index, ((Number) arg).intValue());
                } else if (arg instanceof Short) {
                    statement.bindLong(index, ((Number) arg).shortValue());
                } else if (arg instanceof Byte) {
                    statement.bindLong(index, ((Number) arg).byteValue());
                } else if (arg instanceof String) {
                    statement.bindString(index, (String) arg);
                } else if (arg instanceof Boolean) {
                    // A Boolean is stored as 1 for true and 0 for false.
                    statement.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type, such as a Character, throws here with its 1-based index;
                    // arguments earlier in the array stay bound.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                            + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }
}
