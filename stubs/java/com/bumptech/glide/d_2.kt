// Stands for the minified static-helper holder com.bumptech.glide.d (not Glide): h is material3's
// ElevatedCard (in source and in compiled form), l and k foundation's LazyColumn (compiled form), m the app's leave-test confirmation dialog.
package com.bumptech.glide

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

object d_2 {
    /** androidx.compose.material3.ElevatedCard(modifier, content) */
    @JvmStatic
    @Composable
    fun h(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
        ElevatedCard(modifier = modifier, content = content)

    /** ElevatedCard in its compiled form: shape, colors and elevation null with their mask bits set take the defaults. */
    @JvmStatic
    fun h(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        content: Any,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = D2Compiled.h(modifier, shape, colors, elevation, content, composer, changed, defaults)

    /**
     * The dialog that asks whether to leave a running test: shown while [isShown] says so; "No"
     * and a dismissal call [onDismiss], "Yes" calls [onConfirm].
     */
    @JvmStatic
    @Composable
    fun m(isShown: () -> Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        if (!isShown()) return
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.action_yes)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_no)) } },
            title = { Text(stringResource(R.string.leaving_test_dialog_title)) },
            text = { Text(stringResource(R.string.leaving_test_dialog_text)) },
        )
    }

    /** The same dialog in its compiled form (its recomposition lambda calls it with the caller's composer). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(isShown: Any?, onDismiss: Any?, onConfirm: Any?, composer: Composer, changed: Int) {
        val dialog: @Composable () -> Unit = {
            m(isShown as () -> Boolean, onDismiss as () -> Unit, onConfirm as () -> Unit)
        }
        (dialog as (Composer, Int) -> Unit)(composer, 1)
    }

    /** androidx.compose.foundation.lazy.LazyColumn in its compiled form: arguments left null or false with their mask bits set take the defaults. */
    @JvmStatic
    fun l(
        modifier: Modifier?, state: androidx.compose.foundation.lazy.LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean, content: Any, composer: Composer?, changed: Int, defaults: Int,
    ) = D2Compiled.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults)

    /** androidx.compose.foundation.lazy.LazyColumn in its compiled form (as l), under the name the floor list and the selection list call. */
    @JvmStatic
    fun k(
        modifier: Modifier?, state: androidx.compose.foundation.lazy.LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean, content: Any, composer: Composer?, changed: Int, defaults: Int,
    ) = D2Compiled.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults)

    /**
     * The program's own step to the map display settings (settings_map, MapSettingsScreen): the maps'
     * display-settings actions (NavigationActionLambda 15 and 16 on the live map, 17 on a session's
     * details, 26) run it.
     */
    @JvmStatic
    fun B0(navController: androidx.navigation.NavController) {
        navController.navigate("settings_map")
    }

    /** The program's own site map screen (body in SiteScreens.kt). */
    @JvmStatic
    @Composable
    fun u(navigateAction: () -> androidx.navigation.NavController) = SiteMapScreen(navigateAction)
}
