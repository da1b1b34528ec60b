// Stands for Firebase Crashlytics' report persistence (not served): holds the FileStore; deleteFiles removes files.
package crashfiles;

import java.io.File;
import java.util.List;

public class FileStoreHolder {
    public FileStore fileStore;

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            delete(file);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
