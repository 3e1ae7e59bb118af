// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: a SqlProgram over an Android SQLiteProgram.
package framework;

import android.database.sqlite.SQLiteProgram;

import sqlite.SqlProgram;

public class FrameworkProgram implements SqlProgram {
    public final SQLiteProgram delegate;

    public FrameworkProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }
}
