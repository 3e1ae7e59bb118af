// Stand-in for the Google Mobile Ads SDK's app-open ad options (built name z3.fn): the orientation.
package z3;

public class fn {
    public fn(int orientation) {
    }
}
