// Stands for okhttp3.MediaType's companion under a changed name: the code reads its type/subtype pattern (PATTERN) only to load the class.
package el;

import java.util.regex.Pattern;

public final class ContentType {
    private ContentType() {}

    public static final Pattern PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
