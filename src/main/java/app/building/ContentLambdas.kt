package app.building

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R

/** The building screens' fixed composable pieces, which ContentHolder keys as composable lambdas. */
object ContentLambdas {
    /** The arrow of a finished floor's row that opens its result ("View Result"). */
    @JvmField
    val viewFloorResultIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.icon_right_arrow), contentDescription = "View Result", modifier = Modifier.size(24.dp))
    }
}
