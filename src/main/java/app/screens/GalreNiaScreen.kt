package app.screens

import androidx.compose.runtime.Composable
import app.galrenia.GalreNiaScreenType
import com.bralatro.testinglib.testcollection.GalreNiaTest

/**
 * The GalreNia test screen as the fragment shows it: the standalone screen for [test] (null when
 * none was handed over), leaving through [onBack].
 */
@Composable
fun GalreNiaScreen(test: GalreNiaTest?, onBack: () -> Unit) =
    app.galrenia.GalreNiaScreen(test, GalreNiaScreenType.STANDALONE, onBack)
