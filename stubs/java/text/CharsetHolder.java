// Stands for kotlin.text.Charsets (UTF_8) under a changed name.
package text;

import java.nio.charset.Charset;

public final class CharsetHolder {
    private CharsetHolder() {}

    /** Charsets.UTF_8 */
    public static final Charset charset = kotlin.text.Charsets.UTF_8;
}
