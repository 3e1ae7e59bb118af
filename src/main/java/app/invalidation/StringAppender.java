/*
 * Appends four strings to a builder in argument order with one call.
 */
package app.invalidation;

public final class StringAppender {
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
