/*
 * Robolectric tests for the invalidation package: a pooled SQL statement that binds query
 * arguments, a Room multi-instance invalidation binder driven through hand-written parcels, and a
 * cache keyed by references. Cb records each invalidation in the shared static log as its label
 * plus the first table name. A test can then read which callbacks a broadcast reached, and in what
 * order, from that list. Tests that use the log clear it first.
 */
package app.invalidation;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.os.IBinder;
import android.os.Parcel;

import androidx.room.MultiInstanceInvalidationBinder;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import common.Holder;
import common.PairSink;
import common.Resolver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvalidationTest {
    /**
     * Static and shared by every Cb, so a test must clear it before it registers callbacks.
     */
    static final List<String> log = new ArrayList<>();

    static class Cb extends InvalidationCallback.CallbackStub {
        final String label;

        Cb(String label) {
            this.label = label;
        }

        @Override
        public IBinder asBinder() {
            // Returns itself as the binder the service stores and calls back into.
            return this;
        }

        @Override
        public void onInvalidated(String[] tables) {
            log.add(label + tables[0]);
        }
    }

    @Test
    public void bindsQueryAndPoolKeepsTen() {
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    public void onCreate(SupportSQLiteDatabase db) {}

                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {}
                }).build()).getWritableDatabase();
        db.execSQL("CREATE TABLE t(id INTEGER, name TEXT)");
        db.execSQL("INSERT INTO t VALUES (1, 'a'), (2, 'b'), (3, 'b')");
        // Two placeholders: "b" binds the first and 2 binds the second. Of the rows (1,a), (2,b)
        // and (3,b), only id 3 matches name = 'b' AND id > 2.
        SqlStatement s = SqlStatement.obtain("SELECT id FROM t WHERE name = ? AND id > ?", 2);
        s.bindString(1, "b");
        s.bindLong(2, 2);
        Cursor cursor = db.query(s);
        assertTrue(cursor.moveToFirst());
        assertEquals(3, cursor.getLong(0));
        // Cleared first so that earlier recycles don't count. After sixteen statements built with
        // 0 to 15 are recycled, the pool holds only the first ten, keys 0 to 9, and the list
        // comparison also fixes that iteration order.
        SqlStatement.pool.clear();
        for (int i = 0; i < 16; i++) {
            new SqlStatement(i).recycle();
        }
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), new ArrayList<>(SqlStatement.pool.keySet()));
    }

    /**
     * Builds a transaction parcel by hand. Code 1 writes the callback binder and a name and reads
     * back the returned int id. Code 2 writes the binder and an id. Code 3 writes an id and a
     * one-element table array. readException rethrows any error the binder wrote into the reply.
     */
    static int call(InvalidationServiceStub s, int code, IBinder cb, String name, int id) throws Exception {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
        if (code != 3) {
            data.writeStrongBinder(cb);
        }
        if (code == 1) {
            data.writeString(name);
        } else {
            data.writeInt(id);
        }
        if (code == 3) {
            data.writeStringArray(new String[] {name});
        }
        s.transact(code, data, reply, 0);
        reply.readException();
        return code == 1 ? reply.readInt() : 0;
    }

    @Test
    public void broadcastReachesOnlyOthersOfItsName() throws Exception {
        log.clear();
        MultiInstanceInvalidationBinder s = new MultiInstanceInvalidationBinder();
        int a = call(s, 1, new Cb("a"), "db", 0);
        Cb b = new Cb("b");
        int ib = call(s, 1, b, "db", 0);
        int c = call(s, 1, new Cb("c"), "other", 0);
        s.registerCallback(new InvalidationCallback.CallbackStub.CallbackProxy(new Cb("r")), "other");
        // a broadcasts t. Only b shares the name db, so it alone gets t: a itself, c and r are
        // skipped, and the log reads bt. c's broadcast of u then reaches only r, under other.
        call(s, 3, null, "t", a);
        call(s, 3, null, "u", c);
        assertEquals(Arrays.asList("bt", "ru"), log);
        // Once b unregisters, a's broadcast of v finds nobody else under db, so the log stays at
        // two entries.
        call(s, 2, b, null, ib);
        call(s, 3, null, "v", a);
        assertEquals(2, log.size());
    }

    @Test
    public void lookupListSharesOneListPerThrowable() {
        ReferenceCache cache = new ReferenceCache();
        // Raw cast to the backing map, so the test can see its entries and their reference keys.
        Map map = (Map) cache.cache;
        Throwable t = new Throwable();
        // A lookup with false neither creates a list nor adds an entry.
        assertNull(cache.lookupList(t, false));
        assertTrue(map.isEmpty());
        List list = cache.lookupList(t, true);
        assertSame(list, cache.lookupList(t, true));
        assertSame(list, cache.lookupList(t, false));
        assertNotSame(list, cache.lookupList(new Throwable(), true));
        ((Reference) map.keySet().iterator().next()).enqueue();
        cache.lookupList(t, false);
        assertEquals(1, map.size());
    }

    @Test
    public void getResolvesHeldValueAndAcceptPutsPair() {
        Holder holder = new Holder();
        holder.value = "logo";
        // get applies the resolver to the holder's value, so logo becomes logo.png.
        assertEquals("logo.png", new ReferenceCache(holder, (Resolver) v -> v + ".png").get());
        List<String> put = new ArrayList<>();
        // accept hands the two constructor values to the sink in order, so the sink records ab.
        new ReferenceCache("a", "b").accept((PairSink) (first, second) -> put.add(first + second));
        assertEquals(Arrays.asList("ab"), put);
    }
}
