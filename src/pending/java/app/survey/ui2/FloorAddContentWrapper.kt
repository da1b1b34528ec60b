package app.survey.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.common.floorAddContent
import app.compose.util.buildingSetupContent
import app.content.ContentItem
import app.floor.BuildingSetupItem
import com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel

/**
 * Variant 0 renders the building setup content for the floor add view model;
 * other variants render the floor add content with a modifier and an item.
 */
class FloorAddContentWrapper(
    private val branch: Int,
    private val arg0: Any,
    private val arg1: Int,
    private val fn0: () -> Unit,
    private val fn1: () -> Unit,
    private val arg2: Any,
) : @Composable () -> Unit {

    @Composable
    fun render() {
        when (branch) {
            // Variant 0 expects arg0 as a BuildingSetupItem and arg2 as a view model, and any
            // mismatch throws a ClassCastException.
            0 -> buildingSetupContent(arg0 as BuildingSetupItem, arg1, fn0, fn1, arg2 as BuildingFloorAddViewModel)
            else -> floorAddContent(arg0 as Modifier, arg2 as ContentItem, arg1, fn0, fn1)
        }
    }

    @Composable
    override operator fun invoke() { render() }
}
