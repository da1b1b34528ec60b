// Stands for dev.chrisbanes.snapper.SnapperLayoutInfo under its minified name (e() = endScrollOffset).
package ri

import dev.chrisbanes.snapper.SnapperLayoutInfo

typealias k_2 = SnapperLayoutInfo

fun SnapperLayoutInfo.e(): Int = endScrollOffset
