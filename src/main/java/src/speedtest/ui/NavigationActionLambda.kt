/*
 * Wraps a supplier in region and, depending on callContext, returns its result, checks it, or runs
 * it only for a side effect.
 */
package speedtest.ui

import java.io.File
import kotlin.jvm.internal.Lambda
import j4.s

// Several small lambdas share this class; callContext selects which one runs.
class NavigationActionLambda(
    @JvmField val region: (() -> Any?)?,
    @JvmField val callContext: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Codes 0–5 and 7 return region's result, 6 returns it only as a checked File, and 8 and 9
     * cast it to androidx.lifecycle.l1_2. Any other code goes to runAction and yields Unit. region
     * must be non-null for every code except 10.
     */
    override fun invoke(): Any? {
        val action = region
        when (callContext) {
            0, 1, 2, 3, 4, 5, 7 -> return action!!.invoke()
            6 -> {
                val file = action!!.invoke() as File
                val name = file.name
                // substringAfterLast gives "" when the name has no dot, so "prefs" is rejected
                // while "user.preferences_pb" passes.
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    val message = "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message.toString())
                }
                return file
            }
            8, 9 -> return action!!.invoke() as androidx.lifecycle.l1_2
            else -> {
                runAction()
                return Unit
            }
        }
    }

    fun runAction() {
        val action = region
        // Codes 24, 25 and 28 pass the controller to j4.v_2.s with a fixed route, null and 6.
        // Codes without a case, including 0–9 when this method is called directly, just run
        // region.
        when (callContext) {
            10 -> action?.invoke()
            15, 16, 17, 26 -> com.bumptech.glide.d_2.B0(action!!.invoke() as j4.v_2)
            24 -> {
                val navController = action!!.invoke() as j4.v_2
                j4.v_2.s(navController, "settings_account", null, 6)
            }
            25 -> {
                val navController = action!!.invoke() as j4.v_2
                j4.v_2.s(navController, "settings_general", null, 6)
            }
            28 -> {
                val navController = action!!.invoke() as j4.v_2
                j4.v_2.s(navController, "settings_debug", null, 6)
            }
            else -> action!!.invoke()
        }
    }
}
