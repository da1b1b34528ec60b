/*
 * Recomposes the network map content by calling d_2.j with the stored view model, the caller's
 * composer and changedFlags passed through c_2.E2 with its lowest bit set; both variant branches
 * make that call.
 */
package app.map3

import androidx.compose.runtime.Composer
import com.bralatro.surveyor.main.map.NetworkMapViewModel

/**
 * Restart callback that recomposes the network map content for [viewModel].
 */
class NetworkMapContentLambda(
    private val viewModel: NetworkMapViewModel,
    private val changedFlags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> com.bumptech.glide.d_2.j(viewModel, composer, com.bumptech.glide.c_2.E2(changedFlags or 1))
            else -> com.bumptech.glide.d_2.j(viewModel, composer, com.bumptech.glide.c_2.E2(changedFlags or 1))
        }
    }
}
