// Stands for okhttp3.MediaType's companion under a changed name; d is its type/subtype pattern (private
// in OkHttp), read by the program only so that the class is initialized.
package http;

import java.util.regex.Pattern;

public final class MediaType {
  private MediaType() {}

  private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";

  public static final Pattern d = Pattern.compile(TOKEN + "/" + TOKEN);
}
