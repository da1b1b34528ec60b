package ui.lambdas

/** The shared instance that gives null for any value (a lazy list's default content type). */
val CompositeLambda.Companion.INSTANCE: CompositeLambda get() = CompositeLambda.NULL_RESULT
