package app.sessionmap

import app.map.sites.CellLookupFunction
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import functions.OneArgFunction

/**
 * The session map's actions, one per case: 0 the layers button (shows or hides the sites), 4 and 8
 * the card's site lookup (the site of a cell, or null), 5 the card's step through the points
 * (true forward, false back).
 */
class SessionMapActionLambda(
    private val model: SessionMapViewModel,
    private val case: Int,
) : OneArgFunction, () -> Any? {

    override fun invoke(): Any? = invoke(null)

    override fun invoke(p1: Any?): Any? = when (case) {
        0 -> model.toggleSites()
        // The lookups, as the live map's card uses them (CellLookupFunction 0 and 2).
        4, 8 -> CellLookupFunction(model, 0).invoke(p1)
        5 -> CellLookupFunction(model, 2).invoke(p1)
        else -> null
    }
}
