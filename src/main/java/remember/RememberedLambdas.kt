package remember

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import functions.ZeroArgFunction

/**
 * Click lambdas that compiled composables build inside a remember group: [create] makes the case's
 * lambda over its target, stores it as the group's remembered value and returns it.
 */
object RememberedLambdas {
    @JvmStatic
    fun create(case: Int, target: Any?, composer: Composer): Any {
        val lambda = RememberedClick(case, target)
        composer.updateRememberedValue(lambda)
        return lambda
    }

    /** Case 1: a tap on an icon that shows an index moves the index on to the next one. */
    private class RememberedClick(private val case: Int, private val target: Any?) : ZeroArgFunction {
        override fun invoke(): Any {
            when (case) {
                1 -> {
                    val index = target as MutableIntState
                    index.intValue = index.intValue + 1
                }
                else -> throw IllegalArgumentException("no remembered click case $case")
            }
            return Unit
        }
    }
}
