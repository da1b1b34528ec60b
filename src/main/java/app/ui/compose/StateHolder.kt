/*
 * A TransitionOwner for the given transition, with a state built from 0L.
 */
package app.ui.compose

class StateHolder(override val transition: t.o1_2) : TransitionOwner {
    val state = kotlin.jvm.internal.k_2.u(k2.i_2(0L))
}
