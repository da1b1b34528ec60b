// Stands for kotlin.text.Charsets (UTF_8, the default of String.toByteArray) under a changed name.
package text;

import java.nio.charset.Charset;

public final class StringCharsets {
    private StringCharsets() {}

    /** Charsets.UTF_8 */
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
