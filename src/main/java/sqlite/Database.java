/*
 * Access to an open SQLite database: transaction control, raw SQL, compiled statements, and Cursor
 * queries built from an SqlQuery, optionally cancellable.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface Database extends Closeable {
   boolean inTransaction();
   boolean isWriteAheadEnabled();
   void beginTransactionNonExclusive();
   void execSQL(String sql);
   ExecutableStatement compileStatement(String sql);
   boolean isOpen();
   void beginTransaction();
   void endTransaction();
   void setTransactionSuccessful();
   Cursor query(SqlQuery query, CancellationSignal cancellationSignal);
   Cursor query(SqlQuery query);
}
