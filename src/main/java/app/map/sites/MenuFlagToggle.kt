package app.map.sites

import com.bralatro.surveyor.main.map.NetworkMapViewModel
import kotlinx.coroutines.flow.update

/**
 * Kind 0 toggles the map expansion state; any other kind resets the flag state to false.
 * */
class MenuFlagToggle(
    val kind: Int,
    val model: NetworkMapViewModel,
) : () -> Unit {
    constructor(model: NetworkMapViewModel, kind: Int) : this(kind, model)

    /**
     * Kind 0 flips the expansion flag atomically through update rather than reading and writing it
     * separately.
     */
    override fun invoke() {
        when (kind) {
            0 -> model.mapExpanded.update { !it }
            else -> model.toggleFlagState.value = false
        }
    }
}
