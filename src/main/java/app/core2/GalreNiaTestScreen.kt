package app.core2

import androidx.compose.runtime.Composable
import app.galrenia.GalreNiaScreen
import app.galrenia.GalreNiaScreenType
import com.bralatro.testinglib.testcollection.GalreNiaTest

/**
 * The data experience (GalreNia) test screen of the navigation route: the standalone screen for
 * [testScript] (none to start when null), leaving through [onBack].
 */
@Composable
fun GalreNiaTestScreen(testScript: GalreNiaTest?, onBack: () -> Unit) =
    GalreNiaScreen(testScript, GalreNiaScreenType.STANDALONE, onBack)
