// Stand-in for the Google Mobile Ads SDK's client singletons (built name z3.un): c is the flag reader.
package z3;

public class un {
    public static final un d = new un();
    public final nr c = new nr();
}
