// Stand-in for Google Play services' ObjectWrapper: wraps one object for a remote call.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public ObjectWrapper(T object) {
    }
}
