// Stands for the minified static-helper holder com.bumptech.glide.c (not Glide): library helpers from Compose runtime, kotlinx.coroutines flow, lifecycle, Hilt, Retrofit, RxJava and material3 (Button, OutlinedButton), compose-ui vector (RenderVectorGroup). Also program code merged into it: the photo capture (B0), sound cue (A0), Mbps format (z0), result card (n), map style's URI (u1) and a point's detected cells (v1).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package com.bumptech.glide

import android.app.Application
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object c_2 {
    /** RenderVectorGroup(group, configs) in compiled form (the vector's root drawn with the caller's composer). */
    @JvmStatic fun S(group: androidx.compose.ui.graphics.vector.VectorGroup, configs: Map<String, androidx.compose.ui.graphics.vector.VectorConfig>?,
                     composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) =
        composebridge.ComposeFormCalls.renderVectorGroup(group, configs, composer, changed, defaults)

    /** The same, for callers that hold the configs (keyed by the vector's group names) as a Map<*, *>. */
    @JvmStatic @JvmName("SAnyMap") @Suppress("UNCHECKED_CAST")
    fun S(group: androidx.compose.ui.graphics.vector.VectorGroup, configs: Map<*, *>?,
          composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) =
        S(group, configs as Map<String, androidx.compose.ui.graphics.vector.VectorConfig>?, composer, changed, defaults)

    // androidx.compose.runtime.updateChangedFlags
    @JvmStatic fun E2(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    // kotlinx.coroutines.flow.stateIn
    @JvmStatic fun <T> r2(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): flowsupport.ReadonlyStateFlow<T> =
        flowsupport.ReadonlyStateFlow(flow.stateIn(scope, started, initialValue))

    // kotlinx.coroutines.flow.mapLatest
    @JvmStatic fun <T, R> R1(flow: Flow<T>, transform: Any): Flow<R> = flow.mapLatest(transform as suspend (T) -> R)

    // kotlinx.coroutines.flow.onEach
    @JvmStatic fun <T> Y1(flow: Flow<T>, action: Any): Flow<T> = flow.onEach(action as suspend (T) -> Unit)

    // kotlinx.coroutines.flow.launchIn
    @JvmStatic fun M1(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    // kotlinx.coroutines.flow.distinctUntilChanged()
    @JvmStatic fun <T> Y0(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    // kotlinx.coroutines.flow.channelFlow { } (its callers' blocks take the ProducerScope)
    @JvmStatic fun <T> H0(block: Any): kotlinx.coroutines.flow.f_2<T> =
        kotlinx.coroutines.flow.f_2(kotlinx.coroutines.flow.channelFlow(block as suspend kotlinx.coroutines.channels.ProducerScope<T>.() -> Unit))

    // kotlinx.coroutines.flow.MutableStateFlow(value)
    @JvmStatic fun <T> h1(value: T): kotlinx.coroutines.flow.n1_2<T> = kotlinx.coroutines.flow.n1_2(value)

    // kotlinx.coroutines.flow.collectLatest
    @JvmStatic suspend fun <T> e1(flow: Flow<T>, action: Any) = flow.collectLatest(action as suspend (T) -> Unit)

    // kotlinx.coroutines.flow.first
    @JvmStatic suspend fun <T> f1(flow: Flow<T>): T = flow.first()

    // androidx.lifecycle.lifecycleScope
    @JvmStatic fun s1(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    // dagger.hilt.android.internal.Contexts.getApplication
    @JvmStatic fun k1(context: Context): Application = dagger.hilt.android.internal.Contexts.getApplication(context)

    // io.reactivex.rxjava3.plugins.RxJavaPlugins.onError
    @JvmStatic fun Z1(error: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error)

    // kotlin.collections.mapOf(pair)
    @JvmStatic fun <K, V> S1(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    /** mapOf(pair) where Java built the pair under its minified name (sj.FrequencyRange). */
    @JvmStatic fun <K, V> S1(pair: sj.FrequencyRange<K, V>): Map<K, V> = mapOf(pair.toPair())

    // androidx.compose.ui.geometry.Offset(x, y)
    @JvmStatic fun L(x: Float, y: Float): Offset = Offset(x, y)

    // androidx.compose.ui.unit.sp
    @JvmStatic fun B1(value: Int): TextUnit = value.sp

    // retrofit2 Utils.getRawType / getParameterUpperBound / isAnnotationPresent (reached through Converter.Factory)
    @JvmStatic fun y1(type: Type): Class<*> = RetrofitTypes.raw(type)
    @JvmStatic fun x1(index: Int, type: ParameterizedType): Type = RetrofitTypes.upperBound(index, type)
    @JvmStatic fun G1(annotations: Array<Annotation>, cls: Class<out Annotation>): Boolean = annotations.any { cls.isInstance(it) }

    // com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance (stand-in)
    @JvmStatic fun m1(): com.google.firebase.crashlytics.FirebaseCrashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()

    private object RetrofitTypes : retrofit2.Converter.Factory() {
        fun raw(type: Type): Class<*> = getRawType(type)
        fun upperBound(index: Int, type: ParameterizedType): Type = getParameterUpperBound(index, type)
    }

    /** androidx.compose.material3.Button(onClick, modifier, content) */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun M(
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier,
        content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit
    ) = androidx.compose.material3.Button(onClick = onClick, modifier = modifier, content = content)

    // the Boolean value of a Compose State (State<Boolean>.getValue, read where the code calls it by its holder)
    @JvmStatic fun h(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
    // the same Boolean read under the holder's other name (H), as compiled coroutine and content bodies call it
    @JvmStatic fun H(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    // the app's photo capture: launches the picture launcher (TakePicture) into [uri] for the photo's
    // target (a site entry or an image target); nothing happens while no uri has been made yet
    @JvmStatic fun B0(context: Context, launcher: androidx.activity.result.ActivityResultLauncher<Any?>, uri: android.net.Uri?, target: Any?) {
        if (uri != null) launcher.launch(uri)
    }

    // the app's sound cue: plays a raw sound resource once and frees the player when it ends
    @JvmStatic fun A0(resId: Int, context: Context) {
        val player = android.media.MediaPlayer.create(context, resId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    // a speed in Mbps as the speed-test screen shows it: two decimals ("20.00")
    @JvmStatic fun z0(value: Float): String = String.format(java.util.Locale.US, "%.2f", value)

    /** material3 Button in its compiled form: arguments left null with their mask bits set take the defaults. */
    @JvmStatic
    fun s0(
        onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int,
    ) = C2Compiled.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults)

    /** material3 OutlinedButton in its compiled form, as s0. */
    @JvmStatic
    fun y(
        onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int,
    ) = C2Compiled.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults)

    /**
     * The app's result card in its compiled form (changed and default masks first): an elevated card
     * around [content] given what [properties] yields. Program code merged into this holder.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, properties: Any, content: Any) {
        val card: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.ElevatedCard(modifier) {
                (content as @androidx.compose.runtime.Composable (Any?) -> Unit)((properties as () -> Any?)())
            }
        }
        (card as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The map SDK's style URI of the user's map style (program code merged here): the dark, light,
     * outdoor and satellite styles are the SDK's own; OSM, which the SDK has no style of, and any
     * other style get the SDK's streets style.
     */
    @JvmStatic fun u1(style: app.filter.MapStyle?): String = when (style) {
        is app.filter.MapStyleDark -> com.mapbox.maps.Style.DARK
        is app.filter.MapStyleLight -> com.mapbox.maps.Style.LIGHT
        is app.filter.MapStyleOutdoor -> com.mapbox.maps.Style.OUTDOORS
        is app.filter.MapStyleSatellite -> com.mapbox.maps.Style.SATELLITE_STREETS
        else -> com.mapbox.maps.Style.MAPBOX_STREETS
    }

    // Offset.isSpecified of a packed offset (androidx.compose.ui.geometry): not the packed Offset.Unspecified
    @JvmStatic fun I1(packed: Long): Boolean = packed != 0x7fc000007fc00000L

    // the cells a measurement point detected, its detectedCells (program code merged here)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> v1(point: app.measurement.MeasurementPoint): java.util.ArrayList<T>? =
        point.detectedCells as java.util.ArrayList<T>?

    /** rememberLazyListState() (first visible item 0, offset 0) with the caller's composer, in its compiled form. */
    @JvmStatic fun f2(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.lazy.LazyListState = C2Compiled.rememberLazyListState(composer)

    /** material3 Button in its compiled form, as s0 (the site screens' full-width action buttons). */
    @JvmStatic
    fun l(
        onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int,
    ) = C2Compiled.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults)
}
