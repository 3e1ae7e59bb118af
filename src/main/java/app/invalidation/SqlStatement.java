/*
 * Holds a reusable SQL query with positional arguments. obtain takes a statement from a shared
 * pool keyed by capacity, or makes a new one. The bind methods record each argument's type and
 * value in parallel arrays, bindTo replays them onto another program, and recycle returns the
 * statement to the pool. Slots are numbered from 1, as in SQLite, so each array has capacity plus
 * one entries and slot 0 is never used.
 */
package app.invalidation;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class SqlStatement implements SupportSQLiteQuery, SupportSQLiteProgram {
    public static final TreeMap<Integer, SqlStatement> pool = new TreeMap<>();
    public final int capacity;
    public volatile String query;
    public int argCount;
    public final byte[][] blobs;
    public final double[] doubles;
    public final long[] longs;
    public final String[] strings;
    /**
     * Type code for each slot: 1 null, 2 long, 3 double, 4 string, 5 blob. A fresh statement holds
     * 0 everywhere, which bindTo skips.
     */
    public final int[] types;

    @Override
    public String getSql() {
        return this.query;
    }

    @Override
    public int getArgCount() {
        return this.argCount;
    }

    public static SqlStatement obtain(String query, int argCount) {
        TreeMap<Integer, SqlStatement> treeMap = pool;
        synchronized (treeMap) {
            // ceilingEntry picks the smallest pooled capacity that is at least argCount; with
            // capacities 3 and 8 pooled, a request for 5 takes the 8 and leaves the 3.
            Map.Entry<Integer, SqlStatement> entry = treeMap.ceilingEntry(Integer.valueOf(argCount));
            if (entry != null) {
                treeMap.remove(entry.getKey());
                SqlStatement statement = entry.getValue();
                // A reused statement keeps its earlier types and values until new binds or
                // clearBindings overwrite them.
                statement.query = query;
                statement.argCount = argCount;
                return statement;
            }
        }
        SqlStatement statement2 = new SqlStatement(argCount);
        statement2.query = query;
        statement2.argCount = argCount;
        return statement2;
    }

    @Override
    public void close() {
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // Only slots 1 to argCount are sent, even when the capacity is larger.
        for (int i = 1; i <= this.argCount; i++) {
            int type = this.types[i];
            if (type == 1) {
                statement.bindNull(i);
            } else if (type == 2) {
                statement.bindLong(i, this.longs[i]);
            } else if (type == 3) {
                statement.bindDouble(i, this.doubles[i]);
            } else if (type == 4) {
                statement.bindString(i, this.strings[i]);
            } else if (type == 5) {
                statement.bindBlob(i, this.blobs[i]);
            }
        }
    }

    public void recycle() {
        TreeMap<Integer, SqlStatement> treeMap = pool;
        synchronized (treeMap) {
            // The pool is keyed by capacity, so a statement whose capacity is already pooled
            // replaces the one stored there.
            treeMap.put(Integer.valueOf(this.capacity), this);
            // Once the pool holds more than 15 statements, drop the largest ones until 10 remain.
            if (treeMap.size() > 15) {
                // Removes size minus 10 of the highest capacities; with 16 pooled, the 6 largest
                // go and 10 remain.
                int descSize = treeMap.size() - 10;
                Iterator<Integer> iterator = treeMap.descendingKeySet().iterator();
                while (true) {
                    int i = descSize - 1;
                    if (descSize <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    descSize = i;
                }
            }
        }
    }

    public void bindNull(int index) {
        this.types[index] = 1;
    }

    public void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    public void bindDouble(int index, double value) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    public void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }

    public void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }

    /** Every slot binds null afterwards. */
    public void clearBindings() {
        Arrays.fill(this.types, 1);
    }

    public SqlStatement(int capacity) {
        this.capacity = capacity;
        int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }
}
