/*
 * Serves three unrelated roles, chosen by what its two fields hold. As a supplier it resolves a
 * holder's value through a resolver. As a consumer it hands two strings to a sink. lookupList
 * treats the fields as a concurrent map and a reference queue, and uses them to find or create a
 * list for each throwable. Each role casts the fields, so using a role that does not match how the
 * object was built throws ClassCastException.
 */
package app.invalidation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import common.Holder;
import common.PairSink;
import common.Resolver;
import common.ThrowableKey;
import common.ValueConsumer;
import common.ValueProvider;

public class ReferenceCache implements ValueProvider, ValueConsumer {
    public final Object cache;
    public final Object queue;

    public ReferenceCache() {
        // The map starts with capacity 16, load factor 0.75 and concurrency level 10.
        this(new ConcurrentHashMap<>(16, 0.75F, 10), new ReferenceQueue<>());
    }

    /**
     * get() reads the fields as a Holder and a Resolver, and accept() hands a PairSink them as
     * two strings; lookupList needs the map and the queue that the no-argument constructor makes.
     */
    public ReferenceCache(Object cache, Object queue) {
        this.cache = cache;
        this.queue = queue;
    }

    @Override
    public Object get() {
        Holder holder = (Holder) this.cache;
        Object obj = ((Resolver) this.queue).resolve(holder.value);
        return obj;
    }

    public List lookupList(Throwable throwable, boolean cleanupDead) {
        // Drop entries whose keys have already been collected.
        while (true) {
            // Every reference the queue hands back is removed from the map before the lookup, so
            // entries dropped by the collector are not returned.
            Reference reference = ((ReferenceQueue) this.queue).poll();
            if (reference == null) {
                break;
            }
            ((ConcurrentHashMap) this.cache).remove(reference);
        }
        // The lookup key is built without the queue, while the key stored below carries it.
        ThrowableKey key = new ThrowableKey(throwable, null);
        List list = (List) ((ConcurrentHashMap) this.cache).get(key);
        // With the flag false this is a pure lookup and may return null; with it true a missing
        // list is created and stored.
        if (!cleanupDead) {
            return list;
        }
        if (list != null) {
            return list;
        }
        Vector vector2 = new Vector(2);
        ThrowableKey key2 = new ThrowableKey(throwable, (ReferenceQueue) this.queue);
        // putIfAbsent settles a race: if another thread stored a list for the same key first, that
        // list is returned and this new Vector is discarded.
        Object obj = ((ConcurrentHashMap) this.cache).putIfAbsent(key2, vector2);
        return obj == null ? vector2 : (List) obj;
    }

    @Override
    public void accept(Object obj) {
        String str = (String) this.cache;
        String str2 = (String) this.queue;
        ((PairSink) obj).put(str, str2);
    }
}
