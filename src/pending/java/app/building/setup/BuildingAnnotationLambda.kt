/*
 * A single lambda class with two behaviours, chosen by which constructor is used. Mode 0 puts a
 * point annotation for a site location on a Mapbox map, can attach a click listener, and returns
 * an AnnotationDisposal. Mode 1 fills a LazyListScope with one TestScriptItemContent row per test
 * script. The shared fields are typed loosely. Each constructor stores different objects in them,
 * and invoke casts them back based on mode, so a field's meaning depends on which constructor ran.
 */
package app.building.setup

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import callbacks.AnnotationDisposal
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel
import kotlin.jvm.internal.Lambda
import location.SiteLocation
import testscriptui.TestScriptItemContent

class BuildingAnnotationLambda : Lambda<Any>, (Any?) -> Any {
    
    /**
     * Map mode. The MapView goes into model, the annotation manager into context, and the
     * annotation state into state.
     */
    constructor(
        data: SiteLocation?,
        onClick: (() -> Unit)?,
        mapView: MapView,
        iconRes: Int,
        manager: PointAnnotationManager,
        state: MutableState<PointAnnotation?>
    ) : super(1) {
        this.mode = 0
        this.data = data
        this.onClick = onClick
        this.model = mapView
        this.iconRes = iconRes
        this.context = manager
        this.state = state
    }
    
    /**
     * List mode. The view model goes into model, the Android Context into context, and the
     * launcher into state.
     */
    constructor(
        data: State<List<Any?>>,
        onClick: (Any?) -> Unit,
        iconRes: Int,
        model: TestScriptSelectionViewModel,
        context: Context,
        launcher: c.l_2
    ) : super(1) {
        this.mode = 1
        this.data = data
        this.onClick = onClick
        this.iconRes = iconRes
        this.model = model
        this.context = context
        this.state = launcher
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?
    ): Any {
        // Only 0 and 1 are ever set. Any value other than 0 falls through to the list branch.
        when (mode) {
            0 -> {
                val site = data as SiteLocation?
                if (site != null) {
                    val view: View = model as MapView
                    val manager = context as PointAnnotationManager
                    val annotationState = state as MutableState<PointAnnotation?>
                    // The drawable must not be null; the !! throws a NullPointerException if it
                    // is.
                    val drawable = u8.a_2.C0(view.context, iconRes)
                    val iconBitmap = si.f_2.p0(drawable!!)
                    // fromLngLat takes longitude first. With IconAnchor.BOTTOM, the bottom edge of
                    // the icon sits on the point.
                    val pointAnnotationOptions = PointAnnotationOptions()
                        .withPoint(
                            Point.fromLngLat(
                                site.longitude,
                                site.latitude
                            )
                        )
                        .withIconAnchor(
                            IconAnchor.BOTTOM
                        )
                        .withIconImage(iconBitmap)
                    
                    // Add the resulting pointAnnotation to the map.
                    val pointAnnotation = manager
                        .create(pointAnnotationOptions)
                    // The annotation is stored in the shared state so the returned disposal can
                    // reach it through the same state object.
                    annotationState.value = pointAnnotation
                }
                
                (onClick as (() -> Unit)?)?.let { listener ->
                    (context as PointAnnotationManager).addClickListener(
                        OnPointAnnotationClickListener { annotation ->
                            listener()
                            // The listener runs for a click on any annotation of this manager,
                            // because the annotation argument is ignored. Returning true marks the
                            // click as handled.
                            true
                        }
                    )
                }
                
                // The disposal gets the same state and manager that were used above.
                return AnnotationDisposal(
                    state as MutableState<PointAnnotation?>,
                    17,
                    context as PointAnnotationManager
                )
            }
            else -> {
                // In list mode the argument must be a LazyListScope, or the cast throws.
                val listScope = p1 as LazyListScope
                // The State is read once per invoke. The row count and the list passed to each row
                // are that snapshot.
                val testScripts = (data as State<List<Any?>>).value
                // Rows are counted by list size, get no keys, and all use a null content type.
                // Each row's content is given the whole list and the stored dependencies.
                listScope.items(
                    testScripts.size,
                    null,
                    { null },
                    composableLambdaInstance(
                        -632812321,
                        true,
                        TestScriptItemContent(
                            testScripts,
                            onClick as (Any?) -> Unit,
                            iconRes,
                            model as TestScriptSelectionViewModel,
                            context as Context,
                            state as c.l_2
                        )
                    )
                )
                // List mode returns Unit. Map mode returns the disposal.
                return Unit
            }
        }
    }
    
    /**
     * Set once by the constructor, and it picks the branch in invoke.
     */
    private val mode: Int
    
    /**
     * Passed to the icon drawable lookup in map mode and to each row in list mode.
     */
    private val iconRes: Int
    
    /**
     * A nullable SiteLocation in map mode, or a State holding the test script list in list mode.
     */
    private val data: Any?
    
    private val onClick: Function<Unit>?
    
    private val model: Any?
    
    private val context: Any?
    
    private val state: Any?
    
}
