// Stands for Firestore's com.google.firebase.firestore.model.ResourcePath (not served): a slash-separated path.
package firestoremodel;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath extends BasePath {
    private ResourcePath(List<String> segments) {
        super(segments);
    }

    /** Splits on '/', dropping empty segments; "//" inside the path is rejected as in Firestore. */
    public static ResourcePath fromString(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    @Override
    public BasePath withSegments(List<String> segments) {
        return new ResourcePath(segments);
    }
}
