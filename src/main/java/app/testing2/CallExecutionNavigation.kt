package app.testing2

import androidx.navigation.NavController
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

/** TestDirectionsKt.navigateToCallExecution as Kotlin callers call it (a top-level function). */
fun navigateToCallExecution(navController: NavController, callTestItem: CustomTestItem, flag: Boolean) =
    TestDirectionsKt.navigateToCallExecution(navController, callTestItem, flag)
