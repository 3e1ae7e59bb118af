// Stand-in for Google Play services' ObjectWrapper (built name x3.b): wraps one object for a remote call.
package x3;

public class b_2<T> {
    public b_2(T object) {
    }
}
