package androidx.navigation.compose

import android.content.Context
import android.graphics.Color
import com.mapbox.maps.extension.style.atmosphere.generated.AtmosphereDslReceiver

/**
 * Merged style blocks of the program's own, selected by kind. Kind 1 is the atmosphere of the
 * globe the maps are drawn on: the map SDK's own default sky (white haze, blue upper sky, black
 * space, no stars).
 */
class n_2(private val kind: Int, private val context: Context) : (AtmosphereDslReceiver) -> Any? {
    override fun invoke(receiver: AtmosphereDslReceiver): Any? = when (kind) {
        1 -> receiver.run {
            color(Color.WHITE)
            highColor(Color.rgb(36, 92, 223))
            horizonBlend(0.1)
            spaceColor(Color.BLACK)
            starIntensity(0.0)
        }
        else -> throw IllegalArgumentException("No style block of kind $kind")
    }
}
