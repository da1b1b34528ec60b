/*
 * A zero-argument action that fetches the NavController from `callback` and navigates to execution
 * of the given call, passing true.
 */
package app.testing2

import androidx.navigation.NavController
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

class CallTestRunner(
    private val callback: () -> NavController,
    private val call: CustomTestItem.CustomTestItemCall,
) : () -> Unit {
    override fun invoke() {
        TestDirectionsKt.navigateToCallExecution(callback(), call, true)
    }
}
