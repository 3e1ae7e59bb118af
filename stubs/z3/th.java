// Stand-in for the Google Mobile Ads SDK's app-open load listener (built name z3.th): wraps the project's load callback.
package z3;

public class th {
    public final w2.a_2.a_3 a;

    public th(w2.a_2.a_3 callback, String adUnitId) {
        a = callback;
    }
}
