package app.galrenia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bralatro.surveyor.main.testing.galrenia.GalreNiaFragment
import com.bralatro.testinglib.testcollection.GalreNiaTest
import kotlin.jvm.internal.Ref

/**
 * The data experience fragment's content, as the fragment calls it with its test plan: the screen
 * for that test (null when the test comes from a running script), inside the app theme.
 */
@Composable
fun GalreNiaContent(fragment: GalreNiaFragment, test: GalreNiaTest?, isCustomTest: Boolean) {
    val testRef = remember(test) { Ref.ObjectRef<GalreNiaTest?>().also { it.element = test } }
    // Kind 1 wraps kind 0 (the screen) in the theme, for standalone and scripted runs alike.
    GalreNiaContent(fragment, testRef, 1)()
}
