// Stands for a minified holder of static helpers from several libraries: androidx.room.util.CursorUtil
// (o0 = getColumnIndexOrThrow, n0 = getColumnIndex), kotlin.ResultKt.throwOnFailure (H0) and
// kotlin.jvm.internal.CollectionToArray (J0 = toArray into a typed array).
package speedtest.ui2;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import java.util.Collection;

public final class r_2 {
    private r_2() {
    }

    public static int o0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int n0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static void H0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object[] J0(Collection<?> collection, Object[] array) {
        return collection.toArray(array);
    }
}
