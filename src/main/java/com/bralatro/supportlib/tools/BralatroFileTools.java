/*
 * Builds paths under an external files directory and reads, writes, deletes and describes files
 * and content URIs. getAbsolutePath trims and joins a directory and file name under the base
 * directory returned by BralatroLogger.getExternalFilesDir(), and appendBytesToFile writes through
 * the path it returns. The Uri helpers ask the ContentResolver for the type, display name or size.
 * Failures are mostly logged through BralatroTools and reported as null or false, but
 * saveStreamToFile rethrows I/O errors unchecked. The class keeps no state and is reached through
 * the INSTANCE singleton.
 */
package com.bralatro.supportlib.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.bralatro.supportlib.logging.BralatroLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public final class BralatroFileTools {

    public static final BralatroFileTools INSTANCE = new BralatroFileTools();

    private BralatroFileTools() {
    }

    /**
     * Returns null, without creating anything, when storage is not mounted or any step throws (a
     * null dir or fn, for example). With createDirectories, missing directories along the joined
     * path are created first.
     */
    public final String getAbsolutePath(String dir, String fn, boolean createDirectories) {
        try {
            // trim characters up to ' ' from both ends of the directory
            int start = 0;
            int end = dir.length() - 1;
            boolean startedMatching = false;
            // Scans inward from the first character until a non-blank one is found, then inward
            // from the last, so all characters up to ' ' are dropped from both ends; an all-blank
            // string ends with start past end and becomes empty.
            while (start <= end) {
                boolean isBlankChar = dir.charAt(!startedMatching ? start : end) <= ' ';
                if (!startedMatching) {
                    if (!isBlankChar) {
                        startedMatching = true;
                    } else {
                        start++;
                    }
                } else if (!isBlankChar) {
                    break;
                } else {
                    end--;
                }
            }
            dir = dir.subSequence(start, end + 1).toString();
            // trim characters up to ' ' from both ends of the file name
            int start2 = 0;
            int end2 = fn.length() - 1;
            boolean startedMatching2 = false;
            while (start2 <= end2) {
                boolean isBlankChar = fn.charAt(!startedMatching2 ? start2 : end2) <= ' ';
                if (!startedMatching2) {
                    if (!isBlankChar) {
                        startedMatching2 = true;
                    } else {
                        start2++;
                    }
                } else if (!isBlankChar) {
                    break;
                } else {
                    end2--;
                }
            }
            fn = fn.subSequence(start2, end2 + 1).toString();
            // Only one slash is removed at each end, so dir " /logs/ " and fn "/a.txt" become
            // "logs" and "a.txt" and resolve to the base path plus "/logs/a.txt".
            if (fn.startsWith("/")) {
                fn = fn.substring(1);
            }
            if (dir.startsWith("/")) {
                dir = dir.substring(1);
            }
            if (dir.endsWith("/")) {
                dir = dir.substring(0, dir.length() - 1);
            }
            if ("mounted".equals(Environment.getExternalStorageState())) {
                String externalFilesDir = BralatroLogger.getExternalFilesDir();
                File file = new File(externalFilesDir);
                File file2 = new File(file.getAbsolutePath() + "/" + dir);
                if (createDirectories && !file2.exists()) {
                    file2.mkdirs();
                }
                return new File(file2, fn).getAbsolutePath();
            }
        } catch (Exception exception) {
            BralatroTools.logException("FileTools", exception);
        }

        return null;
    }

    /**
     * Returns the resolved path even when the write fails, so a non-null result does not prove the
     * bytes were stored. Returns null if the path cannot be resolved or bytes is null.
     */
    public final String appendBytesToFile(String dir, String fn, byte[] bytes) {
        String absolutePath = getAbsolutePath(dir, fn, true);
        if (absolutePath == null || bytes == null) return null;

        try {
            if (!"mounted".equals(Environment.getExternalStorageState())) return absolutePath;
            FileOutputStream os = null;
            try {
                try {
                    // The true flag opens in append mode, so repeated calls add to the end of an
                    // existing file instead of replacing it.
                    os = new FileOutputStream(new File(absolutePath), true);
                    os.write(bytes);
                    os.flush();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception exception) {
            BralatroTools.logException("SdCardTools.saveBytesToFile", exception);
        }

        return absolutePath;
    }

    /**
     * fileName is taken as a complete path, not resolved through getAbsolutePath. The result is
     * true only when storage is mounted, the file existed and delete succeeded; any exception
     * gives false.
     */
    public final boolean deleteFile(Context context, String fileName) {
        try {
            if ("mounted".equals(Environment.getExternalStorageState())) {
                File file = new File(fileName);
                if (file.exists()) {
                    return file.delete();
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns null for a null scheme or for any scheme other than the two handled below. A null
     * uri throws, since nothing here catches it.
     */
    public final String getMimeType(Uri uri, Context context) {
        String mimetype = null;
        String scheme = uri.getScheme();
        if (scheme != null) {
            // The switch dispatches on the scheme's hash, and each case confirms the exact scheme
            // with equals before acting.
            switch (scheme.hashCode()) {
                case 3143036:
                    if (!scheme.equals("file")) return mimetype;
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    // For file URIs the type comes only from the extension in the URI string,
                    // lowercased so that "PNG" and "png" map to the same MIME type.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                    Locale locale = Locale.UK;
                    extension = extension.toLowerCase(locale);
                    mimetype = mimeTypeMap.getMimeTypeFromExtension(extension);
                    return mimetype;
                case 951530617:
                    if (!scheme.equals("content")) return mimetype;
                    ContentResolver cr = context.getContentResolver();
                    mimetype = cr.getType(uri);
                    return mimetype;
            }
        }
        return mimetype;
    }

    /**
     * Queries all columns and reads DISPLAY_NAME from the first row; the result stays null when
     * there is no cursor, the column is absent, or the query or read throws.
     */
    public final String name(Uri uri, Context context) {
        String result = null;
        try {
            Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
            if (returnCursor != null) {
                try {
                    int nameIndex = returnCursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    if (nameIndex != -1) {
                        returnCursor.moveToFirst();
                        result = returnCursor.getString(nameIndex);
                    }
                } finally {
                    // Close runs even if a read throws.
                    returnCursor.close();
                }
            }
        } catch (Exception exception) {
            BralatroTools.logException("BralatroFileTools Uri.name", exception);
        }

        return result;
    }

    public final void registerFile(Context c, String filename) {
        try {
            File file = new File(filename);
            // Sends the media scanner a scan request for the file's URI so it can be indexed; the
            // broadcast is sent and not awaited.
            c.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        } catch (Exception exception) {
            BralatroTools.logException("FileTools", exception);
        }
    }

    /**
     * Copies the stream into outputFile, replacing any existing contents. Both streams are closed
     * on exit, including the caller's inputStream.
     */
    public final void saveStreamToFile(InputStream inputStream, File outputFile) {
        try (InputStream input = inputStream;
             FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = input.read(buffer);
                // read returns -1 at end of stream, and a positive count is written as given, so a
                // partly filled last buffer is not padded.
                if (read < 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (IOException exception) {
            // Passes the IOException on to the caller unchanged although the method declares no
            // checked exceptions.
            throw sneakyThrow(exception);
        }
    }

    /**
     * Uses the same query pattern as name, reading OpenableColumns.SIZE; a null result means the
     * size could not be read.
     */
    public final Long size(Uri uri, Context context) {
        Long result = null;
        try {
            Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
            if (returnCursor != null) {
                try {
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                    if (sizeIndex != -1) {
                        returnCursor.moveToFirst();
                        result = returnCursor.getLong(sizeIndex);
                    }
                } finally {
                    returnCursor.close();
                }
            }
        } catch (Exception exception) {
            BralatroTools.logException("BralatroFileTools Uri.size", exception);
        }

        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
