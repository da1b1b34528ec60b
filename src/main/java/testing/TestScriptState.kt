package testing

import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

/** A custom test script as its screen holds it: its items (null while none are loaded). */
class TestScriptState(val items: List<CustomTestItem>?)
