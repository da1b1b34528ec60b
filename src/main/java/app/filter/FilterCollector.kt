/*
 * Adapts each value from an upstream flow into the downstream collector's type, choosing the
 * conversion by the caseIndex fixed at construction. Every emit runs exactly one branch:
 * boolean-to-toggle conversion, enum lookup by ordinal or name, checks on ToggleMode ordinals,
 * list membership tests, list mapping through BindingAdapters, ScriptMapper or toFeature, or
 * filtering of cells by type. An index with no branch passes the value through unchanged. A value
 * whose runtime type does not fit the chosen branch fails with ClassCastException at the first
 * cast.
 */
package app.filter

import app.core2.BindingAdapters
import app.dispatch2.ScriptMapper
import app.floor.CellRecord
import features.FeatureSourceA
import features.FeatureSourceB
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import logging.LoggerHolder
import toggle.ToggleStates

/**
 * 持有下游 [downstream] + [caseIndex]，按 case 将上游值做类型变换后 emit。
 */
class FilterCollector<T>(
    val downstream: FlowCollector<T>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /** emit under its minified name d, as the compiled-form continuation frames (app.floorplan.*RepoContinuation) resume it. */
    suspend fun d(value: Any?) = emit(value)

    /**
     * The `as T` casts are unchecked because T is erased, so a mismatch between a branch's result
     * and the downstream's real type surfaces only where downstream uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Cases 0, 1 and 2 run identical code, as do 13, 17 and 26; 14, 18 and 27; and 22 and 25.
        when (caseIndex) {
            0 -> downstream.emit(ToggleStates.fromBoolean(value as Boolean) as T)
            1 -> downstream.emit(ToggleStates.fromBoolean(value as Boolean) as T)
            2 -> downstream.emit(ToggleStates.fromBoolean(value as Boolean) as T)
            // The number is used as an index into the enum's constants, so 1 yields the second
            // constant. A negative or too-large value throws ArrayIndexOutOfBoundsException
            // instead of emitting.
            3 -> downstream.emit(ToggleMode.values()[(value as Number).toInt()] as T)
            4 -> downstream.emit(ViewMode.values()[(value as Number).toInt()] as T)
            // The string must equal a style's enum name exactly, case included. "Satellite" is
            // compared as a literal rather than through the enum name.
            5 -> downstream.emit(
                when (value as String) {
                    MapStyleOsm.OSM.name -> MapStyleOsm.OSM
                    MapStyleDark.DARK.name -> MapStyleDark.DARK
                    MapStyleLight.LIGHT.name -> MapStyleLight.LIGHT
                    MapStyleOutdoor.OUTDOOR.name -> MapStyleOutdoor.OUTDOOR
                    "Satellite" -> MapStyleSatellite.SATELLITE
                    else -> {
                        // 未知样式：记录日志并回退为 DARK
                        LoggerHolder.logger.d()
                        MapStyleDark.DARK
                    }
                } as T,
            )
            // Cases 6 to 8 map ToggleMode ordinals to booleans with different cut-offs. Ordinal 1
            // gives true here, true in case 7 and false in case 8. Any ordinal above 2 throws
            // NoWhenBranchMatchedException.
            6 -> downstream.emit(
                (value as ToggleMode).ordinal.let { ord ->
                    when (ord) {
                        0, 1, 2 -> true
                        else -> throw NoWhenBranchMatchedException()
                    }
                } as T,
            )
            7 -> downstream.emit(
                (value as ToggleMode).ordinal.let { ord ->
                    when (ord) {
                        0, 1 -> true
                        2 -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                } as T,
            )
            8 -> downstream.emit(
                (value as ToggleMode).ordinal.let { ord ->
                    when (ord) {
                        0 -> true
                        1, 2 -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                } as T,
            )
            // Cases 9 to 12 emit whether the list holds the Int constant. contains uses equals, so
            // a boxed Long with the same value does not count.
            9 -> downstream.emit(
                (value as List<*>).contains(5) as T,
            )
            10 -> downstream.emit(
                (value as List<*>).contains(4) as T,
            )
            11 -> downstream.emit(
                (value as List<*>).contains(3) as T,
            )
            12 -> downstream.emit(
                (value as List<*>).contains(2) as T,
            )
            13 -> downstream.emit(
                (value as List<app.remotesettings.TeamTestScriptModel>).map { BindingAdapters.toTeamScript(it) } as T,
            )
            14 -> downstream.emit(
                (value as List<app.testscript.TestScriptModel>).map { ScriptMapper.toScriptModel(it) } as T,
            )
            // Cases 15 and 16 split the same list into cells whose type is exactly "timer" and all
            // other cells. An empty list emits an empty list.
            15 -> downstream.emit(
                (value as List<CellRecord>).filter { it.type == "timer" } as T,
            )
            16 -> downstream.emit(
                (value as List<CellRecord>).filter { it.type != "timer" } as T,
            )
            17 -> downstream.emit(
                (value as List<app.remotesettings.TeamTestScriptModel>).map { BindingAdapters.toTeamScript(it) } as T,
            )
            18 -> downstream.emit(
                (value as List<app.testscript.TestScriptModel>).map { ScriptMapper.toScriptModel(it) } as T,
            )
            // Any non-null Long emits true and null emits false.
            19 -> downstream.emit(
                ((value as Long?) != null) as T,
            )
            // An empty list emits null rather than failing.
            20 -> downstream.emit(
                (value as List<*>).firstOrNull() as T,
            )
            21 -> downstream.emit(
                (value as List<FeatureSourceA>).map { it.toFeature() } as T,
            )
            22 -> downstream.emit(
                (value as List<FeatureSourceB>).map { it.toFeature() } as T,
            )
            // A null value, or a null result from toFeature, emits nothing, so downstream may see
            // fewer items than upstream produced.
            23 -> (value as FeatureSourceA?)?.toFeature()?.let { downstream.emit(it as T) }
            24 -> (value as FeatureSourceB?)?.toFeature()?.let { downstream.emit(it as T) }
            25 -> downstream.emit(
                (value as List<FeatureSourceB>).map { it.toFeature() } as T,
            )
            26 -> downstream.emit(
                (value as List<app.remotesettings.TeamTestScriptModel>).map { BindingAdapters.toTeamScript(it) } as T,
            )
            27 -> downstream.emit(
                (value as List<app.testscript.TestScriptModel>).map { ScriptMapper.toScriptModel(it) } as T,
            )
            28 -> downstream.emit(
                (value as List<app.testscript.TestScriptModel>).map {
                    // name and xml use `!!`, so a single model with either field null throws
                    // NullPointerException, and nothing from that list is emitted.
                    app.testscript.ui.ScriptListItem(
                        id = it.id,
                        name = it.name!!,
                        xml = it.xml!!,
                        creationTime = it.creationTime,
                    )
                } as T,
            )
            else -> {
                // ensureActive throws CancellationException if the collecting coroutine was
                // cancelled, so a pass-through value is not forwarded after cancellation.
                coroutineContext.ensureActive()
                downstream.emit(value as T)
            }
        }
    }
}
