// Stand-in for a resolver: maps a value to another.
package common;

public interface Resolver {
    Object resolve(Object value);
}
