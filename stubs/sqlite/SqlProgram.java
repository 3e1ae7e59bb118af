// Stand-in for androidx.sqlite's SupportSQLiteProgram: a compiled program that can be closed.
package sqlite;

public interface SqlProgram {
    void close();
}
