// Stands for a minified holder of static helpers: androidx.room.util.CursorUtil.getColumnIndexOrThrow (columnIndex)
// and a not-empty check on a string (checkNotEmpty, Play services' Preconditions.checkNotEmpty).
package speedtest.ui2;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class CursorHelpers {
    private CursorHelpers() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
