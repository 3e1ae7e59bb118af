// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (built name d3.b): b gets the loaded ad.
package d3;

public interface b_2 {
    void b(a_2 ad);
}
