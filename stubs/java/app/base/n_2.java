// Stands for R8-outlined helpers merged under one minified name: c is the hash step of Kotlin's generated
// data-class hashCode ((acc + Long.hashCode(value)) * multiplier); p, s and u are compiled-form Compose layout
// sequences handed on to the real Composer (see composebridge.ComposeCalls).
package app.base;

public final class n_2 {
  private n_2() {}

  public static int c(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }

  /** Updater.set(compositeKeyHash, SetCompositeKeyHash), its remember-and-apply half. */
  public static void p(int value, androidx.compose.runtime.Composer composer, int applyValue, Object block) {
    composebridge.ComposeCalls.rememberAndApply(value, composer, applyValue, block);
  }

  /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key). */
  public static void s(androidx.compose.runtime.Composer composer, Object materializer, androidx.compose.runtime.Composer composer2, int changed, int key) {
    composebridge.ComposeCalls.emitMaterialized(composer, materializer, composer2, changed, key);
  }

  /** end(isNode) four times, in order (closing a layout's content, node and groups). */
  public static void u(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
    composebridge.ComposeCalls.end(composer, first);
    composebridge.ComposeCalls.end(composer, second);
    composebridge.ComposeCalls.end(composer, third);
    composebridge.ComposeCalls.end(composer, fourth);
  }
}
