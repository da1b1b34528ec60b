package overlay

/**
 * Click actions of the overlay's floating action menu items. Like fab.FabActions they capture
 * nothing; the menu around the items handles the selection.
 */
object OverlayFabActions {
    @JvmField val showTestList: () -> Unit = {}
    @JvmField val showDisplaySettings: () -> Unit = {}
    @JvmField val showLogs: () -> Unit = {}
}
