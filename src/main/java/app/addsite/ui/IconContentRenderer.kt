package app.addsite.ui

import androidx.compose.runtime.Composable
import app.location.SiteLocation
import com.bumptech.glide.c_2
import com.bumptech.glide.k0

/**
 * Content renderer for a site location.
 */
class IconContentRenderer(
    private val data: SiteLocation,
    private val index: Int
) {
    /**
     * Renders the location content; the same for every index.
     */
    @Composable
    fun renderIcon() {
        // The index plays no part in rendering; only data is passed on.
        c_2.k0(data)
    }
}
