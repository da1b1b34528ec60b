// Stands for kotlin.text.StringsKt.take(String, n) under a minified holder name (count first).
package nk;

public final class m_2 {
    private m_2() {
    }

    public static String A1(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
