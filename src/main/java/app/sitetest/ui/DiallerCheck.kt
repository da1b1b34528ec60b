package app.sitetest.ui

import android.content.Context
import app.firebase.CrashlyticsComponent
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

/**
 * The dialler check before a test script runs (CrashlyticsComponent.checkDiallerAvailable), under the
 * name the test set-up actions call it by: true when the app is the default dialler or the script
 * places no calls; otherwise the missing-dialler dialog is shown and its answer (null until the user
 * picks) is returned. The script's items (as the parser gives them) must be CustomTestItems.
 */
fun CrashlyticsComponent.Companion.requestDiallerPermission(
    context: Context,
    launcher: c.l_2,
    testScript: List<*>?,
    message: String
): Boolean? = CrashlyticsComponent.checkDiallerAvailable(context, launcher, testScript?.let { list -> ArrayList(list.map { it as CustomTestItem }) }, message)
