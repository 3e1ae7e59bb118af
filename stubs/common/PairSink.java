// Stand-in for a sink of string pairs.
package common;

public interface PairSink {
    void put(String first, String second);
}
