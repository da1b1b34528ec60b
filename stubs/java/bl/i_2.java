// Stands for kotlinx.serialization.json.JsonConfiguration under its minified name: the settings as the
// code builds them (its constructor order); q_2.create turns them into a real Json.
package bl;

/**
 * A plain holder whose values take effect only when q_2.create copies them into the library's Json
 * builder; it is not itself a JsonConfiguration.
 */
public class i_2 {
  public final boolean encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint,
      explicitNulls, coerceInputValues, useArrayPolymorphism, allowSpecialFloatingPointValues, useAlternativeNames;
  public final String prettyPrintIndent, classDiscriminator;

  public i_2(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean allowStructuredMapKeys,
      boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent, boolean coerceInputValues,
      boolean useArrayPolymorphism, String classDiscriminator, boolean allowSpecialFloatingPointValues,
      boolean useAlternativeNames) {
    this.encodeDefaults = encodeDefaults;
    this.ignoreUnknownKeys = ignoreUnknownKeys;
    this.isLenient = isLenient;
    this.allowStructuredMapKeys = allowStructuredMapKeys;
    this.prettyPrint = prettyPrint;
    this.explicitNulls = explicitNulls;
    this.prettyPrintIndent = prettyPrintIndent;
    this.coerceInputValues = coerceInputValues;
    this.useArrayPolymorphism = useArrayPolymorphism;
    this.classDiscriminator = classDiscriminator;
    this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
    this.useAlternativeNames = useAlternativeNames;
  }
}
