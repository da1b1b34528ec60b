package app.testscript.ui2

/**
 * The test plan TestScriptMapper.toTestPlan makes of a script's items: the engine's tests in order,
 * and one ItemStatus per test (the first marked isFirst), so both lists have equal length.
 */
class FrequencyRange(val tests: ArrayList<*>, val statuses: ArrayList<*>)
