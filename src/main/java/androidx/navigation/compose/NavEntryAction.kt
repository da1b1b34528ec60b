/*
 * Zero-argument callback over one NavHostController: variant 0 calls u() on it and yields Unit,
 * while every other variant just returns the controller.
 */
package androidx.navigation.compose

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavEntryAction(
    @JvmField val entry: NavHostController,
    @JvmField val variant: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val controller: NavController = entry
        when (variant) {
            0 -> {
                controller.u()
                return Unit
            }
            // Variants 1 to 5 and the default share this result.
            1, 2, 3, 4, 5 -> return controller
            else -> return controller
        }
    }
}
