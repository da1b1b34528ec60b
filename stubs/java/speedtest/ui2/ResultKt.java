// Stands for kotlin.ResultKt under a changed name, merged by the minifier with a few other static
// helpers (androidx.room.util.CursorUtil.getColumnIndexOrThrow, Collection.toArray).
package speedtest.ui2;

import android.database.Cursor;
import java.util.Collection;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure under its minified name H0. */
    public static void H0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Collection.toArray(T[]), as kotlin.collections.ArraysKt / CollectionToArray hands it on. */
    public static <T> T[] J0(Collection<?> collection, T[] array) {
        return collection.toArray(array);
    }
}
