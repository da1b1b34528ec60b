package app.cellinfo

/**
 * The generation number of a cell technology as the map's link and site layers match on it:
 * 5 for "nr", 4 for "lte", 3 for "umts"/"wcdma"/"cdma", 2 for "gsm", 0 for anything else or none.
 */
fun String?.toTechnologyCode(): Int =
    when (this?.lowercase()) {
        "nr" -> 5
        "lte" -> 4
        "umts", "wcdma", "cdma" -> 3
        "gsm" -> 2
        else -> 0
    }
