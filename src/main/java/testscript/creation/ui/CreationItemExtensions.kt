package testscript.creation.ui

import androidx.compose.runtime.State
import com.bralatro.surveyor.main.testing.testscript.creation.model.ConverterUtils
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates

/** Whether any of the item's fields holds an error. */
val CustomTestItemStates.isInvalid: State<Boolean>
    get() = isInvalid()

/** The item's form state as the script item it describes. */
fun ConverterUtils.Companion.convertToCreationItem(item: CustomTestItemStates): CustomTestItem =
    item.convertToCreationItem()

/** A script item as the form state that edits it. */
fun ConverterUtils.Companion.convertToStates(item: CustomTestItem): CustomTestItemStates =
    item.convertToStates()
