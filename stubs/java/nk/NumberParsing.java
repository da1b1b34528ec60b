// Stands for Kotlin's String.toIntOrNull (kotlin.text.StringsKt) under a minified holder name.
package nk;

public final class NumberParsing {
    private NumberParsing() {}

    public static Integer parseInt(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
