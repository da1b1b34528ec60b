package app.filter

/** A map settings switch: case 1 flips the route's test points, case 2 the route's service points. */
class SettingsClickHandler(
    private val mapSettings: MapSettings,
    private val case: Int,
) : () -> Unit {
    override fun invoke() {
        when (case) {
            1 -> mapSettings.routeTestPointsChange(!mapSettings.testPoints.value)
            2 -> mapSettings.routeServicePointsChange(!mapSettings.servicePoints.value)
        }
    }
}
