// Stands for org.threeten.bp.zone.TzdbZoneRulesProvider under its minified name (the real class is final,
// so this holds one); c() is ZoneRulesProvider.registerProvider.
package yl;

import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class d_2 {
  public final TzdbZoneRulesProvider provider;

  public d_2(InputStream stream) { this.provider = new TzdbZoneRulesProvider(stream); }

  public static void c(d_2 provider) { ZoneRulesProvider.registerProvider(provider.provider); }
}
