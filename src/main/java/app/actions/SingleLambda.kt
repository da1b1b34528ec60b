package app.actions

import androidx.compose.runtime.State

/** A value read when asked: kind 7 gives what the State [value] holds now (the magnifier's animated position). */
class SingleLambda(@JvmField val value: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (value as State<*>).value
}
