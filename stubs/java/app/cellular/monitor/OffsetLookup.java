// Stands for a Kotlin (Int) -> TextRange function under a changed name: maps an offset to the range it covers.
package app.cellular.monitor;

public interface OffsetLookup {
    Object invoke(int offset);
}
