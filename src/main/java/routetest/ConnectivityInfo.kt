package routetest

/**
 * One row of the route test's list as it is drawn: the test's name and icon, the icon's tint (a packed
 * colour), the row's alpha and height, whether it is expanded, and the test's expected run time in ms
 * (null when unknown).
 */
class ConnectivityInfo(
    @JvmField val name: String,
    @JvmField val iconRes: Int,
    @JvmField val iconTint: Long,
    @JvmField val alpha: Float,
    @JvmField val height: Float,
    @JvmField val expanded: Boolean,
    @JvmField val expectedDuration: Long?,
)
