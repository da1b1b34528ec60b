package mapdata

/**
 * A cell picked on the map, as the options of its card see it: identifier names the cell (null when
 * the cell has none), and choosing an option is reported with it.
 */
class SelectedCell(@JvmField val identifier: String?)
