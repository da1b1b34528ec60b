// Stands for kotlin.text.Charsets under a changed name (UTF_8 read as DEFAULT).
package text.split;

import java.nio.charset.Charset;

public final class Encodings {
    private Encodings() {}

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
