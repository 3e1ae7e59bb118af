// Stand-in for a weak identity key of a throwable-keyed cache: equal by identity of its referent.
package common;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ThrowableKey extends WeakReference<Throwable> {
    public final int hash;

    public ThrowableKey(Throwable throwable, ReferenceQueue<? super Throwable> queue) {
        super(throwable, queue);
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ThrowableKey && this.hash == obj.hashCode() && get() == ((ThrowableKey) obj).get();
    }
}
