// Stand-in for a value holder: one value field.
package common;

public class Holder {
    public Object value;
}
