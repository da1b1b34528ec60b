/*
 * Holds two untyped arguments and a kind. renderContent casts the arguments to the parameter types
 * of the composable that kind selects.
 */
package app.sitetest

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.buildings.BuildingEntry
import app.buildings.model.BuildingInfo
import app.common.AssetCollectionTabContract
import app.results.BuildingResult
import com.bralatro.surveyor.main.testing.sitetest.ui.AddSurveyEntry
import com.bralatro.surveyor.main.testing.sitetest.ui.InputDialog
import com.bralatro.testinglib.TestResult

class ComposableAdapter(
        private val arg1: Any?,
        private val arg2: Any?,
        private val flags: Int,
        private val kind: Int,
) {

    /**
     * This constructor fixes kind 3 and stores onClick as arg1 and building as arg2, the same
     * order the kind 3 branch casts them back in.
     */
    constructor(building: BuildingResult, onClick: () -> Unit, flags: Int)
            : this(onClick, building, flags, 3)

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> BuildingEntry(arg1 as () -> Unit, arg2 as BuildingInfo)
            // Kind 1 shows arg2 as text whenever arg1 is a non-null Boolean, whether it is true or
            // false.
            1 -> if ((arg1 as Boolean?) != null) Text(arg2 as String)
            2 -> AssetCollectionTabContract(arg1 as Long?, arg2 as TestResult?)
            3 -> AddSurveyEntry(arg2 as BuildingResult, arg1 as () -> Unit)
            else -> InputDialog(arg1 as () -> Unit, arg2 as (String) -> Unit)
        }
    }
}
