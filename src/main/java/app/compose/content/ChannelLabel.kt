/*
 * A composable label that shows single-line text and, when clicked, launches a pager action on the
 * given scope. invoke casts its two arguments to a Composer and a changed value and runs Content
 * with them. Variant 0 maps to LaunchScanAction mode 0 (WifiScanCoroutine) and every other variant
 * to mode 1 (PagerScrollCoroutine); both receive the same pager and channel.
 */
package app.compose.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.h9_2
import androidx.compose.material3.i9_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.theme.LayoutDimens
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.o

@OptIn(ExperimentalPagerApi::class, InternalComposeApi::class)
class ChannelLabel(
    private val label: String,
    private val flags: Int,
    private val scope: CoroutineScope,
    private val scanRepository: PagerState,
    private val channel: Int,
    private val variant: Int
    ) : (Any?, Any?) -> Any {
    @androidx.compose.runtime.Composable
    fun Content(composer: Composer, changed: Int) {
        // Skips the body when Compose reports that nothing relevant changed and the composer is
        // allowed to skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Variant 0 yields mode 0, which runs WifiScanCoroutine; every other variant yields
            // mode 1, which runs PagerScrollCoroutine.
            val onClick = when (variant) {
                0 -> LaunchScanAction(scope, scanRepository, channel, 0)
                else -> LaunchScanAction(scope, scanRepository, channel, 1)
            }
            // The text style is read from a composition local through composer.consume.
            Text(
                text = label,
                modifier = Modifier.padding(
                    end = LayoutDimens.paddingLarge
                ).clickable(onClick = onClick),
                maxLines = 1,
                style = (composer.consume(i9_2.a) as h9_2).o
            )
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Content is composable: it runs inside a composable body that is handed the given composer.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
        when (variant) {
            0 -> Content(p1 as Composer, (p2 as Number).toInt())
            else -> Content(p1 as Composer, (p2 as Number).toInt())
        }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
