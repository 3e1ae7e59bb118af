// Stand-in for the Google Mobile Ads SDK's flag (built name z3.ir): a value with its default.
package z3;

public class ir<T> {
    public final T a;

    public ir(T defaultValue) {
        a = defaultValue;
    }
}
