/*
 * Coroutine body that loads settings through the view model's settingsRepository with the captured
 * Context and publishes them to testsState.
 */
package app.sitetest

import android.content.Context
import com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel
import kotlinx.coroutines.CoroutineScope

class SiteMapLocationLoader(
    val model: SiteMapScreenViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.testsState.value = model.settingsRepository.load(context)
    }
}
