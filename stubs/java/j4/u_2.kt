// Stands for a minified navigation lambda holder (j4.u): each kind is one action on the given controller; kind 2 navigates up, as the call test screen's back action does.
package j4

import androidx.navigation.NavController

class u_2(private val controller: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> controller.navigateUp()
        }
    }
}
