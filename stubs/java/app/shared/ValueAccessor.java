// Stands for a minified library accessor of an element's presence and count (merged into SpeedTestHelper).
package app.shared;

public interface ValueAccessor {
    boolean isPresent(Object element);

    int count(Object element);
}
