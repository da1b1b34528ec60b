// Stands for androidx.room.RoomDatabaseKt.withTransaction under a minified holder name.
package transactions;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TransactionRunner {
    private TransactionRunner() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTransaction(RoomDatabase db, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
