/*
 * Single-method source of a value, fetched on each call to get.
 */
package app.supplier;

public interface ValueProvider {
    Object get();
}
