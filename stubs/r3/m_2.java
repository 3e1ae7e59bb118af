// Stand-in for Google Play services' Preconditions (built name r3.m): checkNotNull.
package r3;

public class m_2 {
    public static <T> T f(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
