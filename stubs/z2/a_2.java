// Stand-in for the Google Mobile Ads SDK's InitializationStatus (built name z2.a): what an initialisation listener is told.
package z2;

public interface a_2 {
}
