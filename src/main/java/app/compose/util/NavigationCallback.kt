package app.compose.util

import androidx.navigation.NavController
import app.navigation.SessionRoutes
import app.results.ResultData
import app.testing2.TestDirectionsKt
import app.measurement.Survey
import com.bumptech.glide.SiteRoutes
import geo.SiteLocation

/**
 * A navigation step that a screen runs with a value it picked; [index] selects the step.
 * Index 13: the add-site map's picked place opens the add-site form there (lat and long as text).
 * Indexes 7, 10, 11 and 25: a row of a test result list opens its result; 9: a saved survey of
 * the history opens its result; 5 and 6: a point tapped on the live map opens its test's result.
 */
fun navigationCallback(navigateAction: () -> NavController, index: Int): (Any?) -> Unit = { value ->
    when (index) {
        13 -> (value as SiteLocation).let { navigateAction().navigate(SiteRoutes.addSiteDetails(it.latitude, it.longitude)) }
        7, 10, 11, 25 -> TestDirectionsKt.navigateFromTestListItem(navigateAction(), value as ResultData)
        9 -> SessionRoutes.openSurvey(navigateAction(), value as Survey)
        5, 6 -> navigateAction().navigate("testResult/$value")
        else -> throw IllegalArgumentException("unknown navigation step $index")
    }
}
