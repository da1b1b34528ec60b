package app.filter

import app.coverage.CoverageDataSource
import app.coverage.CoverageRepository
import app.login.AuthenticationManager
import app.metrics.EventsNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reports what a debug action did, as an information event of the events list. */
fun EventsNotifier.log(title: String, message: String) = logInfo(title, message)

/** Deletes the collected measurements and the sessions (ClearTablesCoroutine), off the main thread. */
@Suppress("UNCHECKED_CAST")
fun DebugSettingsViewModel.clearCollectedData() {
    CoroutineScope(Dispatchers.IO).launch(block = ClearTablesCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}

/** The sign-in token's expiry time, as the debug actions set it. */
var AuthenticationManager.tokenExpiry: String?
    get() = tokenExpirationTime
    set(value) {
        tokenExpirationTime = value
    }

/** The sign-in token, as the debug actions reset it. */
var AuthenticationManager.token: String?
    get() = authToken
    set(value) {
        authToken = value
    }

/** Deletes the stored site coverage. */
suspend fun CoverageDataSource.clear() {
    val store = (this as CoverageRepository).stores.siteStore
    withContext(Dispatchers.IO) {
        val statement = store.acquire()
        try {
            statement.executeUpdateDelete()
        } finally {
            store.release(statement)
        }
    }
}
