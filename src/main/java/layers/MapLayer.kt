package layers

import app.cells.CellStateHolder
import com.bralatro.surveyor.main.map.NetworkMapViewModel

/** The sites a map shows (the serving and neighbouring cells' sites), as the map content's layer takes them. */
typealias MapLayer = CellStateHolder

/** The map view model's site holder (its cellStore), under the name the map content reads it by. */
val NetworkMapViewModel.mapLayer: CellStateHolder
    get() = cellStore
