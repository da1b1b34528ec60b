// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas) under a changed name.
// The stdlib class is internal to Kotlin code, so this public counterpart runs the same state machine: invoke
// creates a fresh instance for its completion and runs invokeSuspend; a resume runs it again and, once it
// no longer suspends, resumes the completion with its outcome.
package app.coroutines

import app.common.ResultSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambdaBase(
    /** The arity the lambda reports (its parameters plus the continuation). */
    @JvmField val reportedParamCount: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    open fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** One step of the state machine; [result] is the raw value resumed with (a failure marker on error). */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val raw = result.exceptionOrNull()?.let { ResultSupport.failure(it) } ?: result.getOrNull()
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}
