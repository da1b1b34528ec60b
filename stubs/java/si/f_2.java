// Stands for a minified holder of static helpers from several libraries: androidx.room.util.DBUtil.query (d0),
// androidx.lifecycle.ViewModelKt.getViewModelScope (L), kotlinx.serialization's throwMissingFieldException (o0)
// kotlin.io.CloseableKt.closeFinally (r) and androidx.navigation.fragment.NavHostFragment.findNavController (B);
// androidx.compose.runtime.SnapshotStateKt.collectAsState in its compiled form (s).
package si;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class f_2 {
    private f_2() {
    }

    public static Cursor d0(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static kotlinx.coroutines.CoroutineScope L(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static void o0(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void r(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static androidx.navigation.NavController B(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.Companion.findNavController(fragment);
    }

    /** collectAsState(flow, initial) in its compiled form (context left at its default), with the caller's composer. */
    public static <T> androidx.compose.runtime.State<T> s(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial,
            androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, null, composer, 0, 2);
    }
}
