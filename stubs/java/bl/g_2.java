// Stands for kotlinx.serialization.json.JsonBuilder under its minified name: its settings as plain fields
// (a encodeDefaults, b explicitNulls, c ignoreUnknownKeys, d isLenient, e allowStructuredMapKeys,
// f prettyPrint, g prettyPrintIndent, h coerceInputValues, i useArrayPolymorphism, j classDiscriminator,
// k allowSpecialFloatingPointValues, l useAlternativeNames, m serializersModule), started from a Json.
package bl;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

public class g_2 {
  public boolean a, b, c, d, e, f, h, i, k, l;
  public String g, j;
  public SerializersModule m;

  public g_2(kotlinx.serialization.json.Json from) {
    JsonConfiguration conf = from.getConfiguration();
    a = conf.getEncodeDefaults();
    b = conf.getExplicitNulls();
    c = conf.getIgnoreUnknownKeys();
    d = conf.isLenient();
    e = conf.getAllowStructuredMapKeys();
    f = conf.getPrettyPrint();
    g = conf.getPrettyPrintIndent();
    h = conf.getCoerceInputValues();
    i = conf.getUseArrayPolymorphism();
    j = conf.getClassDiscriminator();
    k = conf.getAllowSpecialFloatingPointValues();
    l = conf.getUseAlternativeNames();
    m = from.getSerializersModule();
  }
}
