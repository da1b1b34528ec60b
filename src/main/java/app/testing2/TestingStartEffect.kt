package app.testing2

import android.content.Context
import com.bralatro.surveyor.main.testing.TestingFragment
import kotlinx.coroutines.CoroutineScope

/** The testing screen's start effect: waits for the repository's tenancy check (TestingStateCollector). */
fun TestingStartEffect(fragment: TestingFragment, context: Context): suspend CoroutineScope.() -> Unit =
    { TestingStateCollector(fragment, context).collect() }
