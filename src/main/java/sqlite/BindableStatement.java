/*
 * Typed setters that bind a statement's parameters by index; SimpleQuery.Binder passes 1-based
 * indices.
 */
package sqlite;

import java.io.Closeable;

public interface BindableStatement extends Closeable {
   void bindNull(int index);
   void bindString(int index, String value);
   void bindDouble(int index, double value);
   void bindLong(int index, long value);
   void bindBlob(int index, byte[] value);
}
