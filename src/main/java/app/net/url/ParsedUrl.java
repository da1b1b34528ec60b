/*
 * Captures host, effective port and text form from an OkHttp HttpUrl.Builder, then uses the text
 * form alone for equality, hashing and toString. A separate static helper converts one hex digit
 * to its value.
 */
package app.net.url;

import okhttp3.HttpUrl;

public final class ParsedUrl {
    public final String host;
    public final int port;
    public final String urlString;

    public ParsedUrl(HttpUrl.Builder builder) {
        Object scheme = builder.getScheme$okhttp();
        this.host = (String) builder.getHost$okhttp();
        int port = builder.getPort$okhttp();
        // No explicit port: fall back to the scheme's default
        if (port == -1) {
            String schemeName = (String) scheme;
            // Example: scheme "https" with port -1 gives 443, "http" gives 80, and any other
            // scheme keeps -1.
            port = schemeName.equals("http") ? 80 : (schemeName.equals("https") ? 443 : -1);
        }
        this.port = port;
        this.urlString = builder.toString();
    }

    /**
     * Returns 0 to 15 for a hex digit in either case, for example 'B' gives 66 - 65 + 10 = 11; any
     * other char gives -1.
     */
    public static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') {
            return c - 48;
        }
        if (c >= 'a' && c <= 'f') {
            return c - 97 + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 65 + 10;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object object) {
        // Two instances built from builders with the same text are equal even if other state
        // differed.
        if (object instanceof ParsedUrl) {
            return ((ParsedUrl) object).urlString.equals(this.urlString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.urlString.hashCode();
    }

    @Override
    public final String toString() {
        return this.urlString;
    }
}
