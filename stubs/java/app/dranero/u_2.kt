// Stands for a minified holder of static helpers: androidx.room.CoroutinesRoom (m = createFlow, o = execute with a
// cancellation signal) and kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (g).
package app.dranero

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.n1_2
import kotlinx.coroutines.flow.x0_2

object u_2 {
    @JvmStatic
    fun <R> m(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): x0_2<R> =
        x0_2(CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable))

    @JvmStatic
    suspend fun <R> o(db: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable)

    @JvmStatic
    fun <T> g(value: T): n1_2<T> = n1_2(value)
}
