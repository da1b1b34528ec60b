package fab

/**
 * Click actions of the map's floating action menu items. They capture nothing, so they act on no
 * screen themselves: the menu around the items handles the selection and closes itself.
 */
object FabActions {
    @JvmField val standardTestList: () -> Unit = {}
    @JvmField val standardDisplaySettings: () -> Unit = {}
    @JvmField val standardLogs: () -> Unit = {}
    @JvmField val extendedTestList: () -> Unit = {}
    @JvmField val extendedDisplaySettings: () -> Unit = {}
    @JvmField val extendedSecondTestList: () -> Unit = {}
    @JvmField val extendedSecondDisplaySettings: () -> Unit = {}
    @JvmField val extendedLogs: () -> Unit = {}
    @JvmField val alternateTestList: () -> Unit = {}
    @JvmField val alternateDisplaySettings: () -> Unit = {}
    @JvmField val alternateLogs: () -> Unit = {}
}
