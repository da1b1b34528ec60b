// Stands for Firebase Crashlytics' crash-marker file filter (not served): accepts the ".ae" crash marker files.
package app.compose.util;

import java.io.File;
import java.io.FilenameFilter;

public class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
