/*
 * Shared HTTP/2 header fields built once at class load: te set to trailers, http and https
 * schemes, POST and GET methods, and a content type of application/grpc.
 */
package transport;

import framing.HeaderField;
import protocol.Strings;

public abstract class Http2Headers {
    public static final HeaderField teTrailers = new HeaderField("te", "trailers");
    public static final HeaderField schemeHttps;

    static {
        // The static block runs after teTrailers is set; the fields declared below it have no
        // initializers, so the values assigned here stay in place.
        schemeHttps = new HeaderField(HeaderField.TARGET_SCHEME, "https");
        schemeHttp = new HeaderField(HeaderField.TARGET_SCHEME, "http");
        methodPost = new HeaderField(HeaderField.TARGET_METHOD, "POST");
        methodGet = new HeaderField(HeaderField.TARGET_METHOD, "GET");
        // The header name comes from Strings.contentTypeKey.name rather than from a literal.
        contentTypeGrpc = new HeaderField(Strings.contentTypeKey.name, "application/grpc");
    }

    public static final HeaderField contentTypeGrpc;

    public static final HeaderField schemeHttp;

    public static final HeaderField methodPost;

    public static final HeaderField methodGet;
}
