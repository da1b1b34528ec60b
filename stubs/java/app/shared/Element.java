// Stands for a minified library element that reports whether it is present and how many it holds (merged into SpeedTestHelper).
package app.shared;

public interface Element {
    boolean isPresent();

    int getCount();
}
