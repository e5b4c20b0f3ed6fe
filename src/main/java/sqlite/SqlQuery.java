package sqlite;

/**
 * SQL text and the arguments it binds to a statement.
 */
public interface SqlQuery {
    String getSql();

    void bindTo(BindableStatement statement);
}
