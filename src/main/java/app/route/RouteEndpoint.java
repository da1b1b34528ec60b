/*
 * Builds paths by joining a fixed base with URL-encoded segments.
 */
package app.route;

import android.net.Uri;

import speedtest.ui2.Intrinsics;

public abstract class RouteEndpoint {

    public final String baseUrl;

    public RouteEndpoint(final String baseUrl) {
        super();
        this.baseUrl = baseUrl;
    }

    /**
     * Appends "/" plus Uri.encode of each non-null argument to baseUrl and skips nulls; with no
     * arguments the result is baseUrl alone. Example: base "setup" with ("a b", null, "x/y") gives
     * "setup/a%20b/x%2Fy", so a slash inside an argument cannot add a segment.
     */
    public final String buildPath(final String... args) {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl);
        for (final String arg : args) {
            if (arg != null) {
                final String encoded = Uri.encode(arg);
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                sb.append("/".concat(encoded));
            }
        }
        final String path = sb.toString();
        Intrinsics.checkNotNullExpressionValue(path, "StringBuilder().apply(builderAction).toString()");
        return path;
    }
}
