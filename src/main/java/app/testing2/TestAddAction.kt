/*
 * Click action for a test list item. The two public constructors differ only in argument order:
 * (onResult, holder) picks mode 1 and (holder, onResult) picks mode 0. Mode 0 maps the custom
 * items to tests and navigates to execution. Mode 1 hands the test script back to the previous
 * screen under "test_to_add" and pops.
 */
package app.testing2

import androidx.navigation.NavController
import app.testscript.ui2.TestScriptMapper
import com.bralatro.testinglib.testcollection.GalreNiaTest
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

class TestAddAction private constructor(
    private val mode: Int,
    private val onResult: () -> NavController,
    private val testHolder: TestListItem,
) : () -> Unit {
    constructor(onResult: () -> NavController, testHolder: TestListItem) : this(1, onResult, testHolder)

    constructor(testHolder: TestListItem, onResult: () -> NavController) : this(0, onResult, testHolder)

    override operator fun invoke() {
        when (mode) {
            0 -> {
                // A null script makes mode 0 do nothing.
                val testType = testHolder.testScript as List<CustomTestItem>?
                if (testType != null) {
                    // Only the first mapped test is used, and it must be a GalreNiaTest or
                    // the cast throws.
                    val testScript = TestScriptMapper.toTests(testType.toTypedArray())[0] as GalreNiaTest
                    // The test object enters the route through its string form.
                    onResult().navigate("test_directions_galreNiaExecution?testScript=$testScript")
                }
            }
            else -> {
                // The value is stored before popBackStack so the previous destination can read it
                // when it returns; with no previous entry the value is dropped, but the pop still
                // runs.
                val previousBackStackEntry = onResult().previousBackStackEntry
                previousBackStackEntry?.savedStateHandle?.set("test_to_add", testHolder.testScript)
                onResult().popBackStack()
            }
        }
    }
}
