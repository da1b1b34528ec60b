// Stands for kotlinx.serialization.json.JsonImpl under its minified name: create() makes the real Json from
// a configuration and a serializers module (through the library's Json builder).
package bl;

import kotlin.Unit;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

public final class q_2 {
  private q_2() {}

  /**
   * Unlike JsonImpl, which takes its configuration as given, this goes through the library's
   * builder: build rejects some settings, such as an indent while pretty printing is off.
   */
  public static kotlinx.serialization.json.Json create(i_2 conf, SerializersModule module) {
    return JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
      builder.setEncodeDefaults(conf.encodeDefaults);
      builder.setIgnoreUnknownKeys(conf.ignoreUnknownKeys);
      builder.setLenient(conf.isLenient);
      builder.setAllowStructuredMapKeys(conf.allowStructuredMapKeys);
      builder.setPrettyPrint(conf.prettyPrint);
      builder.setExplicitNulls(conf.explicitNulls);
      builder.setPrettyPrintIndent(conf.prettyPrintIndent);
      builder.setCoerceInputValues(conf.coerceInputValues);
      builder.setUseArrayPolymorphism(conf.useArrayPolymorphism);
      builder.setClassDiscriminator(conf.classDiscriminator);
      builder.setAllowSpecialFloatingPointValues(conf.allowSpecialFloatingPointValues);
      builder.setUseAlternativeNames(conf.useAlternativeNames);
      builder.setSerializersModule(module);
      return Unit.INSTANCE;
    });
  }
}
