/*
 * Holds one static value, built once when the class loads, from
 * ComposableContent.ELEVATED_CARD_ALT.
 */
package speedtest.ui2;

import app.sitetest.ComposableContent;

public abstract class SharedDefaults {
  public static final u0.b_2 ELEVATED_CARD_LAMBDA =
      g0.f1_2.m(-733292465, ComposableContent.ELEVATED_CARD_ALT, false);
}
