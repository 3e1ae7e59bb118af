// Stand-in for the Google Mobile Ads SDK's ad request (built name z3.cq).
package z3;

public class cq {
    public cq(bq builder) {
    }
}
