// Stands for the Kotlin compiler's outlined data-class hash steps under a minified holder name:
// f folds an Int field, g a String field into a 31-multiplier hash chain.
package app.compose.util;

public final class v_2 {
    private v_2() {
    }

    public static int f(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int g(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
