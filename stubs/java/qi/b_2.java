// Stands for dagger.internal.DoubleCheck under its minified name (static helpers only).
package qi;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class b_2 {
  private b_2() {}

  /** DoubleCheck.provider: a provider that builds its value once. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static Provider a(Provider delegate) {
    return DoubleCheck.provider(delegate);
  }
}
