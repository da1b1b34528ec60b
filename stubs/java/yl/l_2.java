// Stands for org.threeten.bp.zone.ZoneRulesInitializer under its minified name; a() is
// initializeProviders().
package yl;

public abstract class l_2 extends org.threeten.bp.zone.ZoneRulesInitializer {
  public abstract void a();

  @Override
  protected final void initializeProviders() { a(); }
}
