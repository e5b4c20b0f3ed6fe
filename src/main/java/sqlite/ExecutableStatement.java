/*
 * A bindable statement that runs as an update/delete or an insert.
 */
package sqlite;

public interface ExecutableStatement extends BindableStatement {
    int executeUpdateDelete();
    long executeInsert();
}
