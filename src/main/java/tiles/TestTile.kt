package tiles

/**
 * One tile of a grid of tests: its title and icon; extraSpacing gives the icon more room below
 * (ScreenLambda kind 18 draws it).
 */
data class TestTile(
    val title: String,
    val iconRes: Int,
    val extraSpacing: Boolean = false,
)
