// Stands for the Kotlin compiler's outlined string-template builder (a StringBuilder of prefix, number, text, number, text) under a changed name.
package app.layout;

public final class LayoutStrings {
    private LayoutStrings() {}

    /** StringBuilder(a).append(b).append(c).append(d).append(e) */
    public static StringBuilder startBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
