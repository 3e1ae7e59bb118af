// Stand-in for the Google Mobile Ads SDK's initialisation-complete listener handed to the settings manager (built name z3.gq).
package z3;

public class gq {
    public gq(hq manager) {
    }
}
