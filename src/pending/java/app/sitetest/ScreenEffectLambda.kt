/*
 * Packs several screen callbacks into one function object that dispatches on kind. Kinds 0, 1, 3
 * and 5 build disposable effects, kind 2 fills a lazy list, and kind 4 forwards text input. Kinds
 * 6, 7 and any others run cleanup through onError.
 */
package app.sitetest

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import app.disposal.DisposeAction
import app.effects.ScreenEffect
import app.logging.AppLog
import app.sitetest.list.SiteListHeader
import app.sitetest.list.SiteListRow
import com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel
import com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel

// kind selects which of the captured one-argument callbacks this instance stands for.
class ScreenEffectLambda(
        private val target: Any?,
        private val kind: Int,
        private val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Any kind other than 0, 1 and 3 falls to the alerts branch, which is how invoke's kind 5
     * reaches it.
     */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val model = target as SiteMapScreenViewModel
                model.startObserving(extra as Context)
                return ScreenEffect(19, model)
            }
            1 -> {
                // extra is read as State, so the lifecycle belongs to whichever owner is current
                // when the effect runs.
                val lifecycle = (extra as State<LifecycleOwner>).value.lifecycle
                val model = target as SiteMapScreenViewModel
                lifecycle.addObserver(model)
                return DisposeAction(lifecycle, 21, model)
            }
            3 -> {
                return DisposeAction(target as kotlin.jvm.internal.x_2, 22, extra as Context)
            }
            else -> {
                // When the Boolean state is false, any running alerts job is cancelled, or a log
                // entry is written if there is none, and the field is then reset to null.
                if (!(extra as State<Boolean>).value) {
                    val model = target as AlertsControllerViewModel
                    model.alertsJob?.cancel() ?: AppLog.tree.log()
                    model.alertsJob = null
                    return g0.s_2(5)
                } else {
                    AppLog.tree.log()
                    val model = target as AlertsControllerViewModel
                    model.observeAlerts()
                    return ScreenEffect(20, model)
                }
            }
        }
    }

    fun onError(e: Throwable?) {
        when (kind) {
            // Kind 6 removes the captured Runnable with removeCallbacks. Kind 7 passes the z field
            // of extra to d, and other kinds pass extra itself.
            6 -> (target as qk.b_2).y.removeCallbacks(extra as Runnable)
            7 -> (target as kotlinx.coroutines.sync.h_2).d((extra as kotlinx.coroutines.sync.d_2).z)
            else -> (target as kotlinx.coroutines.sync.h_2).d(extra)
        }
    }

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> createEffect(arg as DisposableEffectScope)
            1 -> createEffect(arg as DisposableEffectScope)
            2 -> {
                val scope = arg as LazyListScope
                scope.item { SiteListHeader() }
                val list = target as ArrayList<*>
                val onClick = extra as () -> Unit
                // The header goes in as a single item before the rows, and each list element
                // becomes a row that shares the same click callback.
                scope.items(list) { item -> SiteListRow(item, onClick) }
                Unit
            }
            3 -> createEffect(arg as DisposableEffectScope)
            4 -> {
                // The state is written before target is called, so the stored value already
                // matches the text by the time target runs.
                val text = arg as String
                (extra as MutableState<String>).value = text
                (target as (String) -> Unit).invoke(text)
                Unit
            }
            5 -> createEffect(arg as DisposableEffectScope)
            6 -> {
                onError(arg as Throwable?)
                Unit
            }
            7 -> {
                onError(arg as Throwable?)
                Unit
            }
            else -> {
                onError(arg as Throwable?)
                Unit
            }
        }
    }
}
