// Stands for the minified static-helper holder com.bumptech.glide.e (not Glide): library helpers from the Compose
// runtime (Updater.set, invalidApplier, mutableIntStateOf, rememberCompositionContext), material3
// (HorizontalDivider), foundation (BasicText: a, b) and Guava (CollectPreconditions); each hands on to the library with the real Composer.
// A Kotlin object (with @JvmStatic members for the Java callers) so that the program's own screen composables
// that R8 merged into this class can sit here too; their bodies are in E2Screens.kt.
package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object e_2 {
    /** RectangleShape (androidx.compose.ui.graphics), the shape background(color) draws with. */
    @JvmField
    val k: androidx.compose.ui.graphics.Shape = E2Compiled.RECTANGLE

    /** Updater.set(value, block) on the node being emitted (JVM name mangled). */
    @JvmStatic
    fun C0(composer: Composer?, value: Any?, block: Any?) {
        E2Compiled.updaterSet(composer, value, block)
    }

    /** invalidApplier(): always throws. */
    @JvmStatic
    fun k0() {
        E2Compiled.invalidApplier()
    }

    /** mutableIntStateOf(value) */
    @JvmStatic
    fun v0(value: Int): MutableIntState = mutableIntStateOf(value)

    /** rememberCompositionContext() */
    @JvmStatic
    fun z0(composer: Composer?): CompositionContext = E2Compiled.rememberCompositionContext(composer)

    /** HorizontalDivider(modifier, thickness, color) (JVM name mangled). */
    @JvmStatic
    fun i(modifier: Modifier?, thickness: Float, color: Long, composer: Composer?, changed: Int, defaults: Int) {
        E2Compiled.horizontalDivider(modifier, thickness, color, composer, changed, defaults)
    }

    /** Guava CollectPreconditions.checkEntryNotNull(key, value) (package-private there). */
    @JvmStatic
    fun Y(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }

    /** Guava CollectPreconditions.checkNonnegative(value, name) (package-private there). */
    @JvmStatic
    fun Z(value: Int, name: String?): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }

    /** The map's round button in its compiled form (program code merged here; see E2Composables.y). */
    @JvmStatic
    fun y(modifier: Modifier?, color: Long, onClick: Any, enabled: Boolean, content: Any, composer: Composer, changed: Int) {
        E2Composables.y(modifier ?: Modifier, color, onClick, enabled, content, composer, changed)
    }

    /** The app's labelled action button in its compiled form (program code merged here; see E2Composables.q). */
    @JvmStatic
    fun q(modifier: Modifier?, text: String, iconRes: Int, unused: Any?, onClick: Any, expanded: Boolean, composer: Composer, changed: Int, defaults: Int) {
        E2Composables.q(modifier, text, iconRes, unused, onClick, expanded, composer, changed, defaults)
    }

    /** animateScrollBy(state, value, spec): scroll a ScrollBehavior (a DeltaTarget) by value; a plain call can't suspend
     *  for the animation, so the delta is dispatched at once (the spec is not used). */
    @JvmStatic
    fun O(state: app.scrolling.DeltaTarget, value: Int, spec: Any?) {
        state.dispatchRawDelta(value.toFloat())
    }

    /**
     * The settings home (program code merged here; its body is SettingsPages.SettingsHome): the
     * search over all settings and the menu of the settings pages. [controllerProvider] hands out
     * the NavController the rows navigate with; [onNavigate] is not used by this page.
     */
    @JvmStatic
    @JvmName("settingsHome")
    @androidx.compose.runtime.Composable
    fun w(
        controllerProvider: () -> androidx.navigation.NavController,
        @Suppress("UNUSED_PARAMETER") onNavigate: () -> Unit,
        viewModel: com.bralatro.surveyor.main.settings.SettingsViewModel = app.compose.util.hiltViewModelOf(),
    ) = app.search.ui.SettingsPages.SettingsHome(viewModel, controllerProvider)

    /** The settings home in its compiled form (as SettingsActionLambda restarts it). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun w(first: Function0<*>, second: Function0<*>, viewModel: com.bralatro.surveyor.main.settings.SettingsViewModel?, composer: Composer, changed: Int, defaults: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            if (viewModel != null) w(first as () -> androidx.navigation.NavController, second as () -> Unit, viewModel)
            else w(first as () -> androidx.navigation.NavController, second as () -> Unit)
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** A row of the settings menu in its compiled form (program code merged here; see SettingsPages.SettingsMenuRow). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun K(label: String, icon: Int, onClick: Function0<*>, composer: Composer, changed: Int) {
        val row: @androidx.compose.runtime.Composable () -> Unit = {
            app.search.ui.SettingsPages.SettingsMenuRow(label, icon, onClick as () -> Unit)
        }
        (row as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * A map screen's card over the map (program code merged here), in its compiled form: [content]
     * (a composable) with [header] (a composable, when one is given) above it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun E(header: Function2<*, *, *>?, content: Any, composer: Composer, changed: Int) {
        val card: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.ElevatedCard(androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp)) {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                    if (header != null) (header as @androidx.compose.runtime.Composable () -> Unit)()
                    (content as @androidx.compose.runtime.Composable () -> Unit)()
                }
            }
        }
        (card as (Composer, Int) -> Unit)(composer, 1)
    }

    /** BasicText(text: String, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines) in its compiled form (JVM name mangled). */
    @JvmStatic
    fun a(text: String?, modifier: Modifier?, style: androidx.compose.ui.text.TextStyle?, onTextLayout: Function1<*, *>?, overflow: Int,
          softWrap: Boolean, maxLines: Int, minLines: Int, composer: Composer?, changed: Int, defaults: Int) {
        E2Compiled.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults)
    }

    /** BasicText(text: AnnotatedString, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent) in its compiled form (JVM name mangled). */
    @JvmStatic
    fun b(text: androidx.compose.ui.text.AnnotatedString?, modifier: Modifier?, style: androidx.compose.ui.text.TextStyle?, onTextLayout: Function1<*, *>?,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?, composer: Composer?, changed: Int, defaults: Int) {
        E2Compiled.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed, defaults)
    }
}
