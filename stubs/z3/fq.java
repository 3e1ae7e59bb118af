// Stand-in for the Google Mobile Ads SDK's runnable that tells an initialisation listener the status (built name z3.fq).
package z3;

public class fq implements Runnable {
    public final hq a;
    public final z2.b_2 b;

    public fq(hq manager, z2.b_2 listener, int kind) {
        a = manager;
        b = listener;
    }

    @Override
    public void run() {
        b.a(a.g);
    }
}
