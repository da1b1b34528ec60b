package app.survey.ui2

import app.testscript.ui.TestScriptModel
import com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel

/**
 * Variant 0 takes the entered floor name, strips its line breaks and stores it;
 * other variants store the chosen test script.
 */
class FloorNameInputHandler(
    private val vm: BuildingFloorAddViewModel,
    private val variant: Int,
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // The cast throws if variant 0 is given a non-String argument.
                val input = arg as String
                // All "\n" characters are removed before storing, so a pasted multi-line name
                // becomes one line.
                input.replace("\n", "").let { vm.floorName.value = it }
            }
            else -> {
                // Any variant other than 0 expects a TestScriptModel, and the cast throws
                // otherwise.
                val option = arg as TestScriptModel
                vm.mutableSelectedTest.value = option
            }
        }
    }
}
