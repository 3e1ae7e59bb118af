// Stand-in for the Google Mobile Ads SDK's LoadAdError (built name u2.l); the stand-in loads never fail.
package u2;

public class l_2 {
}
