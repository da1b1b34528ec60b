/*
 * Maps each non-null measurement point to a pair of a number and a site key for the producer, and
 * sends the key only when it differs from the last one kept in the shared reference. Null points
 * send nothing.
 */
package app.map.sites

import app.measurement.MeasurementPoint
import com.bumptech.glide.c_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import app.alerts.o1
import app.alerts.t1
import app.alerts.z1

class SiteChangeCollector(
    val lastSiteRef: Ref.ObjectRef<String?>,
    val producer: ProducerScope<Pair<Long?, String?>>,
    val kind: Int
) : FlowCollector<MeasurementPoint?> {
    override suspend fun emit(point: MeasurementPoint?) {
        point ?: return

        val siteKey = c_2.o1(point)
        // Kind 1 takes the number from the point's txPower entry
        val cellId = when (kind) {
            0 -> c_2.t1(point)?.toLong()
            else -> c_2.z1(point)?.txPower?.toLong()
        }
        // Example: keys A, A, B send (n, A), (n, null), (n, B); a null key against the null start
        // counts as unchanged.
        if (siteKey != lastSiteRef.element) {
            lastSiteRef.element = siteKey
            producer.send(Pair(cellId, siteKey))
        } else {
            // Unchanged key: forward only the number
            producer.send(Pair(cellId, null))
        }
    }
}
