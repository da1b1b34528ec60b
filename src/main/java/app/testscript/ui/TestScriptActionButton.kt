/*
 * Draws one script action icon inside a row, centred vertically, where the variant number chooses
 * edit, delete, add-item or save, each with its own content description.
 */
package app.testscript.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.paddingSmall
import com.bralatro.surveyor.network.internet.speedtest.R

@Composable
fun RowScope.TestScriptActionButton(
	variant: Int
) {
	// Only 0, 1 and 2 are matched, so any other value, for example 3 or -1, shows the save icon.
	when (variant) {
		// The edit icon uses a fixed 8.dp padding and aligns before padding, while the other icons
		// use paddingSmall.
		0 -> Icon(
			painterResource(R.drawable.ic_edit),
			"Edit Script",
			modifier = Modifier.align(Alignment.CenterVertically).padding(8.dp)
		)
		1 -> Icon(
			painterResource(R.drawable.icon_delete),
			"Delete Script",
			modifier = Modifier.padding(paddingSmall).align(Alignment.CenterVertically)
		)
		2 -> Icon(
			painterResource(R.drawable.icon_add),
			"Add Script Item",
			modifier = Modifier.padding(paddingSmall).align(Alignment.CenterVertically)
		)
		else -> Icon(
			painterResource(R.drawable.icon_save),
			"Save Script",
			modifier = Modifier.padding(paddingSmall).align(Alignment.CenterVertically)
		)
	}
}
