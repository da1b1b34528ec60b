package app.testscript.ui

import kotlin.jvm.internal.Ref

// Passes only the first emitted script on to the callback
class OnceCollector(
	private val hasExecuted: Ref.BooleanRef,
	private val onConfirm: (TestScriptModel) -> Unit
) : suspend (TestScriptModel) -> Unit {
	override suspend fun invoke(value: TestScriptModel) {
		// The flag is set before the callback runs, so later values are dropped even if the
		// callback throws.
		if (hasExecuted.element) return
		hasExecuted.element = true
		onConfirm(value)
	}
}
