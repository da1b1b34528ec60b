/*
 * Pipes the repository's latest collection into the producer scope through a kind 1
 * SiteChangeCollector, which reads the number from txPower.
 */
package app.map.sites

import com.bralatro.surveyor.main.map.NetworkMapViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

class NetworkMapSiteLambda(
    val viewModel: NetworkMapViewModel
) : suspend (ProducerScope<Pair<Long?, String?>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Pair<Long?, String?>>) {
        // New on each run, so every run starts with a null last key.
        val lastSiteRef = Ref.ObjectRef<String?>()
        viewModel.collectionRepository.latestCollection.collect(
            SiteChangeCollector(lastSiteRef, scope, 1),
        )
    }
}
