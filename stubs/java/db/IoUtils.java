// Stands for a minified holder of static helpers from several libraries: androidx.room.util.DBUtil.query (query),
// kotlinx.serialization's throwMissingFieldException (throwMissingField, throwMissingFields,
// throwMissingFieldException) and androidx.lifecycle.ViewModelKt.getViewModelScope (viewModelScope).
// The code names it db.IoUtils, support.IoUtils and util.IoUtils; their imports point here.
package db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class IoUtils {
    private IoUtils() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** query, for a database held as sql.DbHandle. */
    public static Cursor query(sql.DbHandle db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db.room, query, maybeCopy, null);
    }

    public static void throwMissingField(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
