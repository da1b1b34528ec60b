/*
 * Forwards each emitted list of TenancyItem to the downstream collector as one looked-up settings
 * value. Mode 0 sends the raw microsite value. Every other mode decodes the sales notification
 * value with SalesNotification's serializer through CellJson.json.b. A missing key, a null value
 * or a failed decode sends null downstream, so the flow keeps running.
 */
package app.remotesettings

import app.cellinfo.CellJson
import app.salesnotification.SalesNotification
import kotlinx.coroutines.flow.FlowCollector
import xk.i_2
import bl.b

class TestFlowMapper(
    private val upstream: FlowCollector<Any?>,
    private val repository: RemoteSettingsRepositoryImpl,
    private val mode: Int
) : kotlinx.coroutines.flow.k_2<Any?> {

    // Mode 0 emits the microsite value, any other mode the decoded sales notification
    override suspend fun emit(value: Any?) {
        // At runtime the cast checks only that the value is a List.
        val list = value as List<TenancyItem>
        when (mode) {
            0 -> upstream.emit(list.firstOrNull { it.key == repository.micrositeKey }?.value)
            else -> {
                val parsed = list
                    .firstOrNull { it.key == repository.salesNotificationKey }
                    ?.value
                    ?.let {
                        // Both caught exception types are logged with the key as a prefix and
                        // turned into null.
                        try {
                            CellJson.json.b(SalesNotification.Companion.serializer(), it)
                        } catch (e: i_2) {
                            cm.a_2.i("${repository.salesNotificationKey}: $e")
                            null
                        } catch (e: IllegalArgumentException) {
                            cm.a_2.i("${repository.salesNotificationKey}: $e")
                            null
                        }
                    }
                upstream.emit(parsed)
            }
        }
    }

    /** emit under the name the compiled continuations call. */
    override suspend fun d(value: Any?) = emit(value)
}
