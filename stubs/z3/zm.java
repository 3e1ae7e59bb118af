// Stand-in for the Google Mobile Ads SDK's ad size parcel (built name z3.zm); d() is the app-open size.
package z3;

public class zm {
    public static zm d() {
        return new zm();
    }
}
