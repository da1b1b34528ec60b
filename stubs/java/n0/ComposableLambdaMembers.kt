// Stands for androidx.compose.runtime.internal.ComposableLambda's invoke(p1, composer, changed) under its minified
// name s; it hands on to the real lambda (a materializer gets the SkippableUpdater as p1).
package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** invoke(p1, composer, changed) */
fun ComposableLambda.s(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
