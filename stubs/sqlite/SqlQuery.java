// Stand-in for androidx.sqlite's SupportSQLiteQuery: a query's SQL and the binding of its arguments.
package sqlite;

public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram program);
}
