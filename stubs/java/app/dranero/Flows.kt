// Stands for a minified holder of static helpers: kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (under several
// names), androidx.room.CoroutinesRoom (createFlow, execute, execute in a transaction) and
// kotlinx.coroutines.withContext (p); v is the program's own bitmap store (see there).
package app.dranero

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.n1_2
import kotlinx.coroutines.flow.x0_2

object Flows {
    @JvmStatic fun <T> stateOf(value: T): n1_2<T> = n1_2(value)
    @JvmStatic fun <T> g(value: T): n1_2<T> = n1_2(value)
    @JvmStatic fun <T> stateFlowOf(value: T): n1_2<T> = n1_2(value)
    @JvmStatic fun <T> createStateFlow(value: T): n1_2<T> = n1_2(value)
    @JvmStatic fun <T> mutableStateFlowOf(value: T): n1_2<T> = n1_2(value)
    @JvmStatic fun <T> mutableStateFlow(value: T): n1_2<T> = n1_2(value)
    @JvmStatic fun <T> mutableFlowOf(value: T): n1_2<T> = n1_2(value)
    /** The same, as the map's point stepping (app.map.sites.CollectionLoader) names it for a card's point flow. */
    @JvmStatic fun <T> signalPointOf(value: T): n1_2<T> = n1_2(value)

    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): x0_2<R> =
        x0_2(CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable))

    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable)

    @JvmStatic
    suspend fun <R> transaction(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** transaction, for a database held as sql.DbHandle. */
    @JvmStatic
    suspend fun <R> transaction(db: sql.DbHandle, callable: Callable<R>): R = transaction(db.room, callable)

    /** withContext: runs the block on the given context (a dispatcher) and returns its result. */
    @JvmStatic
    suspend fun <T> p(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /**
     * The program's own member merged here: stores [bitmap] as a JPEG file with a fresh name in the app's
     * [folder] under filesDir and returns the file's path with the stored pixel size (the path is what the
     * survey image upload later sends).
     */
    @JvmStatic
    fun v(context: android.content.Context, bitmap: android.graphics.Bitmap, folder: String): Pair<String, android.util.Size> {
        val dir = java.io.File(context.filesDir, folder)
        dir.mkdirs()
        val file = java.io.File(dir, java.util.UUID.randomUUID().toString() + ".jpg")
        java.io.FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        return Pair(file.absolutePath, android.util.Size(bitmap.width, bitmap.height))
    }
}
