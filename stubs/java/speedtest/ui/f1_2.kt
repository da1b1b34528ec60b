// Stands for the merged Compose runtime helpers g0.f1_2 under the name speedtest.ui.f1_2 (composableLambda,
// stringResource); each hands on to the library. O(id) without a composer is the source form of stringResource.
package speedtest.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource

object f1_2 {
    /** composableLambda(composer, key, true, block) */
    @JvmStatic fun l(composer: Composer, key: Int, block: Any): ComposableLambda = g0.f1_2.l(composer, key, block)

    /** stringResource(id), compiled form */
    @JvmStatic fun O(id: Int, composer: Composer): String = g0.f1_2.O(id, composer)

    /** stringResource(id) */
    @Composable @JvmStatic fun O(id: Int): String = stringResource(id)
}
