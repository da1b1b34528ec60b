/*
 * Dispatches one argument by kind and, for most kinds, writes a value derived from it into the
 * shared state holder. Coordinate kinds go through onCoordinatesChanged and toggle kinds through
 * applyStateChange, while kind 3 reads the stored list to add lazy column rows. Kinds outside 0 to
 * 14 fall past the when onto the coordinate path.
 */
package app.actions

import android.content.res.Configuration
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.platform.p0_2
import androidx.fragment.app.y_2
import app.compose.content.ListItemMapper
import app.map.MapFollowMode
import app.sitetest.ui2.ResultsContent
import c1.c_2
import event.BooleanToggleEvent
import event.ToggleEvent
import k2.i_2
import kotlin.jvm.internal.Lambda
import lazycolumn.LazyColumnScope
import lazycolumn.LazyColumnScopeImpl
import layout.Coordinates
import app.ui.lambda.i1_2
import speedtest.ui.ComposableLambdaFactory
import ui.lambdas.CompositeLambda
import k2.a
import k2.b
import event.enabled
import lazycolumn.addItems
import layout.packedSize
import ui.lambdas.INSTANCE

class StateUpdateLambda(@JvmField val kind: Int, @JvmField val state: i1_2) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Kinds 0 and 6 store values built from the coordinates; all other kinds, including those
     * reaching this from the fallthrough after the when, take the else branch.
     */
    fun onCoordinatesChanged(coordinates: Coordinates) {
        when (this.kind) {
            0 -> {
                this.state.value = c_2(a_2.q(coordinates))
            }
            6 -> {
                this.state.value = i_2.b(coordinates.packedSize())
            }
            else -> {
                // For a packed value of 0x0000006400000032 the stored Int is 0x64, which is 100.
                val packed = coordinates.packedSize()
                i_2.b
                // keeps only the upper 32 bits of the packed size
                this.state.value = (packed shr 32).toInt()
            }
        }
    }

    /**
     * State must already hold a Boolean and the event must be a BooleanToggleEvent, or the casts
     * throw; state is written only when enabled differs from it, so repeated equal events change
     * nothing.
     */
    fun applyStateChange(event: ToggleEvent) {
        val previous = state.value as Boolean
        when (this.kind) {
            8, 9, 10, 11, 12, 13 -> {
                if (previous != (event as BooleanToggleEvent).enabled) {
                    state.value = event.enabled
                }
            }
            else -> {
                if (previous != (event as BooleanToggleEvent).enabled) {
                    state.value = event.enabled
                }
            }
        }
    }

    override fun invoke(argument: Any?): Any {
        when (this.kind) {
            0 -> {
                onCoordinatesChanged(argument as Coordinates)
                return Unit
            }
            1 -> {
                // Kind 3 expects state to hold a List such as the one stored here.
                state.value = argument as List<*>
                return Unit
            }
            2 -> {
                // Copies the incoming Configuration before storing it, so later changes to the
                // caller's instance do not reach the state.
                val configuration = Configuration(argument as Configuration)
                p0_2.a
                state.value = configuration
                return Unit
            }
            3 -> {
                val scope = argument as LazyColumnScope
                val items = state.value as List<*>
                val mapping = CompositeLambda.INSTANCE
                val itemCount = items.size
                // One lazy row is added per stored item, with the mapper and the ResultsContent
                // row content both built over that same list.
                val itemMapper = ListItemMapper(0, items, mapping)
                val itemContent = ComposableLambdaFactory.create(-632812321, ResultsContent(1, items), true)
                (scope as LazyColumnScopeImpl).addItems(itemCount, null, itemMapper, itemContent)
                return Unit
            }
            4 -> {
                (argument as Number).toFloat()
                // Whatever number arrives, this kind always sets state to false.
                state.value = false
                return Unit
            }
            5 -> {
                val current = argument as MapFollowMode
                // Picks the next follow mode by ordinal: 0 and 2 give FOLLOW, 1 gives
                // FOLLOW_ROTATE, and any other ordinal throws.
                val mapFollowMode = when (current.ordinal) {
                    0 -> MapFollowMode.FOLLOW
                    1 -> MapFollowMode.FOLLOW_ROTATE
                    2 -> MapFollowMode.FOLLOW
                    else -> throw y_2(11, 0)
                }
                state.value = mapFollowMode
                return Unit
            }
            6 -> {
                onCoordinatesChanged(argument as Coordinates)
                return Unit
            }
            7 -> {
                state.value = i_2.b((argument as i_2).a)
                return Unit
            }
            8 -> {
                applyStateChange(argument as ToggleEvent)
                return Unit
            }
            9 -> {
                applyStateChange(argument as ToggleEvent)
                return Unit
            }
            10 -> {
                applyStateChange(argument as ToggleEvent)
                return Unit
            }
            11 -> {
                applyStateChange(argument as ToggleEvent)
                return Unit
            }
            12 -> {
                applyStateChange(argument as ToggleEvent)
                return Unit
            }
            13 -> {
                applyStateChange(argument as ToggleEvent)
                return Unit
            }
            14 -> {
                applyStateChange(argument as ToggleEvent)
                return Unit
            }
        }
        // Only kinds outside 0 to 14 reach here, and their argument must be Coordinates.
        onCoordinatesChanged(argument as Coordinates)
        return Unit
    }
}
