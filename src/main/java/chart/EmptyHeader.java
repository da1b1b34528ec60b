/*
 * Holds a single shared EmptyHeader in instance; the class is a HeaderBase subtype and declares no
 * fields of its own.
 */
package chart;

public final class EmptyHeader extends HeaderBase {
    public static final EmptyHeader instance = new EmptyHeader();
}
