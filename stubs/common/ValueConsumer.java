// Stand-in for a consumer of a value.
package common;

public interface ValueConsumer {
    void accept(Object value);
}
