// Stand-in for the Google Mobile Ads SDK's client factory (built name z3.rn).
package z3;

public class rn {
}
