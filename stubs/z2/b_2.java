// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (built name z2.b).
package z2;

public interface b_2 {
    void a(a_2 status);
}
