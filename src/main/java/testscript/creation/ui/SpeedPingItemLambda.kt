/*
 * Holds the arguments of one speedPingTestItem call and repeats that call when invoked with a
 * Composer as p1. The stored changedFlags go through c_2.E2 with bit 0 set, so 4 becomes 5, and p2
 * is not read.
 */
package testscript.creation.ui

import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates

import runtime.Composer

class SpeedPingItemLambda(
    private val states: CustomTestItemStates.SpeedPingTestItemStates,
    private val onAction: Function0<*>,
    private val onChange: Function1<*, *>,
    private val onErrorChange: Function1<*, *>,
    private val changedFlags: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TestItemComposables.speedPingTestItem(
            states,
            onAction,
            onChange,
            onErrorChange,
            p1 as Composer,
            com.bumptech.glide.c_2.E2(changedFlags or 1),
        )
        return Unit
    }
}
