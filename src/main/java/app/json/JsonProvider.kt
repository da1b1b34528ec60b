package app.json

import app.cellinfo.CellJson
import kotlinx.serialization.json.Json

/**
 * The app's JSON format (CellJson's), under the name the site results read the stored survey and
 * its measured points with.
 */
object JsonProvider {
    val json: Json
        get() = CellJson.json
}
