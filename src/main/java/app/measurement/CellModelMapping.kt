package app.measurement

import com.bralatro.datacollectorlib.model.CellDataModel

/**
 * Turns one cell as the data collector reports it into the Cell of the upload schema; null when
 * there is no cell or it can't be converted.
 */
fun mapLibraryCellModelToSchemaCell(model: CellDataModel?): Cell? = CellMapper.fromCellDataModel(model)
