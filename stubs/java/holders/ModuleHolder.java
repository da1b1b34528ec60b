// Stands for a name the minifier gave both to OkHttp's MediaType.Companion helper (toMediaType) and to
// the instances of stateless Dagger modules that the singleton component holds (only null-checked).
package holders;

public class ModuleHolder {
  /** OkHttp's String.toMediaType(): parses a media type such as "application/json". */
  public static okhttp3.MediaType toMediaType(String mediaType) {
    return okhttp3.MediaType.get(mediaType);
  }
}
