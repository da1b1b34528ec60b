/*
 * Coroutine body that loads from siteSurveySiteRepository and writes the result into
 * testStatusFlow; the scope is unused.
 */
package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel
import kotlinx.coroutines.CoroutineScope

class SiteMapSignalLoader(
    val model: SiteMapScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.testStatusFlow.value = model.siteSurveySiteRepository.load()
    }
}
