// Stands for Firebase Crashlytics' FileStore (not served): the report directories and safeArrayToList as toList.
package crashfiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileStore {
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    /** The files of a listing, or an empty list when the listing failed (null). */
    public static List<File> toList(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
