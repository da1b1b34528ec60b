package app.testscript.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.Fragment
import app.calltest.ConfigResultScreen

/**
 * Restarts the fragment host composable with the arguments it was first called with.
 *
 * @property fragment fragment shown by the host.
 * @property modifier id passed to the host together with the fragment.
 * @property contentColor changed mask of the original call.
 * @property compositionFlags default mask of the original call.
 */
internal class FragmentHostContent(
    private val fragment: Fragment,
    val modifier: Int,
    val contentColor: Int,
    private val compositionFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming [changed] is ignored in favour of the stored masks.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // [modifier] carries the container id and is passed in the compositionFlags slot.
        ConfigResultScreen.setFragment(
            fragment = fragment,
            compositionFlags = modifier,
            fragmentHost = composer,
            d1 = updateChangedFlags(contentColor or 1),
            d2 = compositionFlags
        )
    }
}
