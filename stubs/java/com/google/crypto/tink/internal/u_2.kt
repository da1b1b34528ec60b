// Stands for library functions that the minifier merged under this name (Compose animation, ui, material3,
// activity-compose), in both the compiled form (explicit composer) and the source form that callers use.
// Members of the program's own that callers also reach here: Y, o0, q0, v0 (the dialler role); o, h, g, k, r0 are not in it.
package com.google.crypto.tink.internal

import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import android.telecom.TelecomManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.lerp

@Suppress("UNCHECKED_CAST")
object u_2 {
    /** TextStyle's resolveDefaults(style, direction). */
    @JvmStatic
    fun p0(style: TextStyle?, direction: LayoutDirection?): TextStyle = resolveDefaults(style!!, direction!!)

    /** ColumnScope.AnimatedVisibility, compiled form. */
    @JvmStatic
    fun c(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, defaults: Int,
    ) = AnimatedVisibilityCalls.columnAnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** ColumnScope.AnimatedVisibility(visible) { content }, source form. */
    @Composable
    fun c(scope: ColumnScope, visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
        with(scope) { AnimatedVisibility(visible, content = content) }
    }

    /** RowScope.AnimatedVisibility, compiled form. */
    @JvmStatic
    fun d(
        scope: RowScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, defaults: Int,
    ) = AnimatedVisibilityCalls.rowAnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content), compiled form. */
    @JvmStatic
    fun e(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, defaults: Int,
    ) = AnimatedVisibilityCalls.plainAnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** colorResource(id), compiled form: the colour's packed value. */
    @JvmStatic
    fun E(id: Int, composer: Composer?): Long = ComposeCalls.colorResource(id, composer, 0)

    /** rememberLauncherForActivityResult, compiled form. */
    @JvmStatic
    fun m0(
        contract: ActivityResultContract<*, *>?, onResult: Function1<*, *>?, composer: Composer?, changed: Int,
    ): ManagedActivityResultLauncher<Any?, Any?> =
        ComposeCalls.rememberLauncher(contract, onResult, composer, changed) as ManagedActivityResultLauncher<Any?, Any?>

    /** rememberLauncherForActivityResult, source form. */
    @Composable
    @JvmName("m0Source")
    fun <I, O> m0(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> =
        rememberLauncherForActivityResult(contract, onResult)

    /** rememberModalBottomSheetState(), compiled form. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun n0(composer: Composer?): SheetState = ComposeCalls.rememberModalBottomSheetState(composer, 0)

    /** The tab-indicator offset that follows a pager: left and width move with the scroll between tabs. */
    @JvmStatic
    fun k0(state: PagerState, tabPositions: List<TabPosition>): Modifier {
        if (tabPositions.isEmpty()) return Modifier
        val page = state.currentPage.coerceIn(0, tabPositions.lastIndex)
        val current = tabPositions[page]
        val fraction = state.currentPageOffsetFraction
        val next = tabPositions.getOrNull(if (fraction < 0) page - 1 else page + 1) ?: current
        val f = kotlin.math.abs(fraction)
        return Modifier.fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = lerp(current.left, next.left, f))
            .width(lerp(current.width, next.width, f))
    }

    /** Whether this app holds the phone's default dialler role. */
    @JvmStatic
    fun Y(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            val roles = context.getSystemService(RoleManager::class.java) ?: return false
            return roles.isRoleAvailable(RoleManager.ROLE_DIALER) && roles.isRoleHeld(RoleManager.ROLE_DIALER)
        }
        val telecom = context.getSystemService(TelecomManager::class.java) ?: return false
        return telecom.defaultDialerPackage == context.packageName
    }

    /**
     * Asks the user to make this app the default dialler through [launcher]; the answer reaches
     * [listeners] through v0. (The last argument is the compiled default-arguments mask holder.)
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o0(context: Context, listeners: Any?, launcher: androidx.activity.result.ActivityResultLauncher<*>, unused: Any?) {
        val intent = if (Build.VERSION.SDK_INT >= 29) {
            context.getSystemService(RoleManager::class.java)?.createRequestRoleIntent(RoleManager.ROLE_DIALER)
        } else null
        (launcher as androidx.activity.result.ActivityResultLauncher<android.content.Intent>).launch(
            intent ?: android.content.Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context.packageName)
        )
    }

    /**
     * Lets the user hand the default dialler role to another app: opens the system's default apps
     * settings, through [launcher] when there is one, else as a new task.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q0(context: Context, launcher: androidx.activity.result.ActivityResultLauncher<*>?) {
        val intent = android.content.Intent(android.provider.Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
        if (launcher != null) {
            (launcher as androidx.activity.result.ActivityResultLauncher<android.content.Intent>).launch(intent)
        } else {
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Hands the dialler role answer to every waiting callback once, then forgets them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v0(listeners: MutableList<Any?>, granted: Boolean) {
        val waiting = listeners.toList()
        listeners.clear()
        for (listener in waiting) (listener as (Any?) -> Unit).invoke(granted)
    }
}
