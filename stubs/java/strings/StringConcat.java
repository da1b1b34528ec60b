// Stands for the compiler's string concatenation helper under its minified name: concat(text, value)
// is text + value.
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
