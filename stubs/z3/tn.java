// Stand-in for the Google Mobile Ads SDK's client singletons (built name z3.tn): b is the client factory.
package z3;

public class tn {
    public static final tn f = new tn();
    public final rn b = new rn();
}
