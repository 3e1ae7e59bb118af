// Stand-in for a supplier of a value.
package common;

public interface ValueProvider {
    Object get();
}
