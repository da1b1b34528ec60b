// Stands for the outlined hash step of Kotlin's generated data-class hashCode under its minified name:
// (acc + Long.hashCode(value)) * multiplier.
package app.base;

public final class n_2 {
  private n_2() {}

  public static int c(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }
}
