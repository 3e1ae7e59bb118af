// Stand-in for the Google Mobile Ads SDK's adapter creator (built name z3.o00).
package z3;

public class o00 {
}
