/*
 * Exposes System.currentTimeMillis as a zero-argument function object; invoking the shared
 * instance returns the current time in milliseconds.
 */
package app.image2

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeFunction :
    FunctionReferenceImpl(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0),
    Function0<Any?> {
    override fun invoke(): Any {
        return System.currentTimeMillis()
    }

    companion object {
        val instance = CurrentTimeFunction()
    }
}
