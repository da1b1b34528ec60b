/*
 * Reads a State and converts its value to the result type selected by id. invoke routes each id to
 * a helper getter or to a direct cast. Several helpers branch on id again to choose between
 * variants, and any id not listed falls through to a CallTestResult? cast. state.value is read on
 * every call, so each result reflects the state's current value.
 */
package app.actions

import app.adapters.ListenerAdapter
import app.computed.ComputedValue
import app.defaults.SharedDefaults
import app.location.LocationValue
import app.measurement.CellMapper
import app.measurement.MeasurementPoint
import app.measurement.WifiAp
import app.messages.SiteLocation
import app.scrolling.ScrollActivityState
import app.serializers.DetailedSite
import app.ui.lambda.State
import app.values.Timestamp
import app.wrappers.ActionWrapper
import com.bralatro.testinglib.call.CallTestResult
import kotlin.jvm.internal.Lambda
import app.values.value
import app.serializers.name

class StateSupplier(
    @JvmField val state: State<*>,
    @JvmField val id: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Ids 0 and 7 read the timestamp directly, while other ids (8 from invoke) first touch
     * SharedDefaults.instance and then return the same value.
     */
    fun getLongValue(): Long {
        return when (id) {
            0, 7 -> (state.value as Timestamp).value
            else -> {
                // reads the shared defaults so that they are initialised
                SharedDefaults.instance
                (state.value as Timestamp).value
            }
        }
    }

    /**
     * Id 24 reaches the else branch, a nullable Boolean cast, so a null state value gives null
     * rather than false.
     */
    fun getFlag(): Boolean? {
        return when (id) {
            1 -> com.bumptech.glide.c_2.I1((state.value as Timestamp).value)
            2 -> {
                val value = state.value as ScrollActivityState
                // True if any of the three holds: primary is busy, flagState is true, or the
                // tracker is running; a null tracker counts as not running.
                value.primary.isBusy() || value.flagState.value as Boolean || value.tracker?.isRunning() == true
            }

            6 -> state.value as Boolean
            // An empty collection gives false, and any element at all gives true.
            19, 22 -> (state.value as Collection<*>).isNotEmpty()
            else -> state.value as Boolean?
        }
    }

    /**
     * Used by ids 20 and 21: a null location gives null, and otherwise a SiteLocation is built
     * from latitude and longitude.
     */
    fun buildResult(): SiteLocation? {
        val value = state.value as LocationValue?
        return value?.let {
            SiteLocation.newBuilder().apply {
                setLatitude(value.latitude)
                setLongitude(value.longitude)
            }.build() as SiteLocation
        }
    }

    /**
     * Id 9 gives null when no site is present, 23 allows null, and 28 casts to a non-null String,
     * which throws on null.
     */
    fun getText(): String? {
        return when (id) {
            9 -> (state.value as DetailedSite?)?.name
            23 -> state.value as String?
            else -> state.value as String
        }
    }

    fun getItems(): ArrayList<*>? {
        val value = state.value as MeasurementPoint?
        return value?.wifiInRange
    }

    /**
     * Non-null signals are collected in iteration order, so with signals null, -60, -70 id 15
     * returns -70 and id 16 returns -60; an empty or all-null input returns 0.
     */
    fun getSignal(): Int {
        val wifiInRange: ArrayList<Int> = arrayListOf()
        (state.value as Iterable<WifiAp>).forEach { wifiAp ->
            wifiAp.signal?.let {
                wifiInRange.add(it)
            }
        }
        return when (id) {
            15 -> {
                wifiInRange.lastOrNull() ?: 0
            }

            else -> {
                wifiInRange.firstOrNull() ?: 0
            }
        }
    }


    /**
     * Ids 10 and 13 map the measurement point through CellMapper, passing null when the point is
     * absent, while id 25 returns the stored list unchanged.
     */
    fun getCells(): List<*>? {
        return when (id) {
            10, 13 -> {
                val measurementPoint: MeasurementPoint? = state.value as MeasurementPoint?
                CellMapper.toCellDataModels(
                    measurementPoint?.let { com.bumptech.glide.c_2.v1(it) }
                )
            }

            else -> {
                state.value as List<*>?
            }
        }
    }

    override fun invoke(): Any? {
        return when (id) {
            1, 2, 19, 22, 6, 24 -> getFlag()
            8, 0, 7 -> Timestamp(getLongValue())
            // For id 5 the state holds a function, which is invoked again on every call instead of
            // caching its result.
            5 -> (state.value as () -> Any?).invoke() as ComputedValue?
            9, 28, 23 -> getText()
            10, 13, 25 -> getCells()
            11 -> state.value as MeasurementPoint?
            14, 12 -> getItems()
            16, 15 -> getSignal()
            4 -> ListenerAdapter(state.value as (Any?) -> Any?)
            26 -> state.value as Long?
            27 -> ((state.value as Number).toFloat())
            21, 20 -> buildResult()
            3 -> ActionWrapper(state.value as (Any?) -> Any?)
            else -> state.value as CallTestResult?
        }
    }


}
