/*
 * Renders configurable settings entries as Compose rows, picking a layout by the setting's runtime
 * type. drawSetting is the entry point; each draw function reads the setting's observable state
 * with collectAsState and sends taps back to the setting's own callbacks. The callbacks receive
 * the context, the navController lambda or navHost when the variant needs them. Group and
 * text-field settings reuse other renderers: a group draws itself through drawIconSetting, and a
 * text-field setting hands its nested settings to drawExpandableList, which calls drawSetting
 * again for each one. renderSetting reaches drawSetting through a handle looked up once, passing
 * in the caller's composer and flag ints.
 */
package app.recording

import app.theme.Dimens
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R
import ig.ActionSetting
import ig.GroupSetting
import ig.IconSetting
import ig.InfoSetting
import ig.NavigationSetting
import ig.Setting
import ig.SwitchSetting
import ig.TextFieldSetting
import ig.ToggleSetting
import j4.v_2

/**
 * Stateless apart from the lazily resolved drawSettingCall handle, so every draw function can be
 * called from any composition.
 */
object SettingItemRenderer {

    /** A text size of zero (0 sp). */
    val ZERO_VALUE: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(0f, androidx.compose.ui.unit.TextUnitType.Sp)

    private val settingShape = RoundedCornerShape(6)

    /**
     * Only IconSetting, GroupSetting and TextFieldSetting get navHost, and ActionSetting gets only
     * navController; any other Setting subtype draws an empty Column.
     */
    @Composable
    fun drawSetting(setting: Setting, navController: () -> Unit, navHost: v_2? = null) {
        Column {
            when (setting) {
                is NavigationSetting -> drawNavigationSetting(setting)
                is ToggleSetting -> drawToggleSetting(setting = setting)
                is ActionSetting -> drawActionSetting(setting = setting, navController)
                is IconSetting -> drawIconSetting(setting, navController, navHost)
                is GroupSetting -> drawGroupSetting(setting, navController, navHost)
                is InfoSetting -> drawInfoSetting(setting)
                is SwitchSetting -> drawSwitchSetting(setting)
                is TextFieldSetting -> drawTextFieldSetting(setting, navController, navHost)
                else -> {}
            }
            // the divider flag is read, but no divider is drawn for it
            if (setting.showDivider) {
            }
        }
    }

    /**
     * The row is a 36dp icon, a weighted text column and a 50dp switch; the text column takes
     * whatever width the icon and switch leave.
     */
    @Composable
    private fun drawNavigationSetting(setting: NavigationSetting) {
        val context = LocalContext.current
        // Both flows are collected here, so the switch redraws whenever the setting changes its
        // enabled or checked value, not when the user taps.
        val enabled = setting.enabled.collectAsState()
        val checked = setting.checked.collectAsState()
        Row(modifier = Modifier.fillMaxWidth()) {
            Icon(
                painter = painterResource(setting.icon),
                contentDescription = null,
                modifier = Modifier.size(36.dp).align(Alignment.CenterVertically).padding(end = 12.dp)
            )
            Column(
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth().weight(1f).padding(end = 12.dp)
            ) {
                Text(stringResource(setting.title))
                Text(stringResource(setting.subtitle), style = MaterialTheme.typography.labelSmall)
            }
            // The switch is controlled: tapping only calls onCheckedChange with the context and
            // the requested value, and the thumb moves only once the setting updates checked.
            Switch(
                modifier = Modifier.align(Alignment.CenterVertically).width(50.dp),
                enabled = enabled.value,
                checked = checked.value,
                onCheckedChange = { setting.onCheckedChange(context, it) }
            )
        }
    }

    /**
     * Same layout as drawNavigationSetting, except the switch callback receives a result launcher
     * instead of the context.
     */
    @Composable
    private fun drawToggleSetting(setting: ToggleSetting) {
        val enabled = setting.enabled.collectAsState()
        val checked = setting.checked.collectAsState()
        // The launcher must be registered during composition, not inside the click handler, so it
        // is created on every draw even if it is never launched; its result is handed to
        // setting.onPermissionResult.
        val launcher = rememberLauncherForActivityResult(e.d_2()) { setting.onPermissionResult(it) }
        Row(modifier = Modifier.fillMaxWidth()) {
            Icon(
                painter = painterResource(setting.icon),
                contentDescription = null,
                modifier = Modifier.size(36.dp).align(Alignment.CenterVertically).padding(end = 12.dp)
            )
            Column(
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth().weight(1f).padding(end = 12.dp)
            ) {
                Text(stringResource(setting.title))
                Text(stringResource(setting.subtitle), style = MaterialTheme.typography.labelSmall)
            }
            Switch(
                modifier = Modifier.align(Alignment.CenterVertically).width(50.dp),
                enabled = enabled.value,
                checked = checked.value,
                onCheckedChange = { setting.onCheckedChange(it, launcher) }
            )
        }
    }

    /**
     * Draws a checkbox followed by the group's title, subtitle and arrow, laid out by
     * drawIconSetting.
     */
    @Composable
    fun drawGroupSetting(setting: GroupSetting, navController: () -> Unit, navHost: v_2?) {
        val checked = setting.checked.collectAsState()
        Row {
            // The checkbox has no handler of its own, so taps land on the IconButton, which asks
            // for the opposite of the last collected value (true becomes false).
            IconButton(onClick = { setting.onCheckedChange(!checked.value) }) {
                Checkbox(checked = checked.value, onCheckedChange = null)
            }
            // A fresh IconSetting is built from the group's title, subtitle and onClick on each
            // recomposition; its third argument is null.
            drawIconSetting(
                IconSetting(setting.title, setting.subtitle, null, setting.onClick),
                navController,
                navHost,
                Modifier.align(Alignment.CenterVertically)
            )
        }
    }

    /**
     * Shows settings in an animated section above a chevron button that expands and collapses it.
     */
    @Composable
    private fun drawExpandableList(
        title: Int?,
        settings: List<Setting>,
        actAsGroup: Boolean = false,
        actAsToggle: Boolean = false,
        toggleState: Boolean = false,
        navController: () -> Unit,
        navHost: v_2?
    ) {
        Column {
            // remember has no key, so toggleState only sets the first state; later changes to
            // toggleState are ignored while this call stays in the composition.
            var expanded by remember { mutableStateOf(toggleState) }
            // Expanded shows ic_expand_less and collapsed shows ic_expand_more.
            val chevronIcon = remember(expanded) {
                if (expanded) {
                    R.drawable.ic_expand_less
                } else {
                    R.drawable.ic_expand_more
                }
            }
            // The title sits inside the animated block, so it disappears along with the list when
            // collapsed.
            AnimatedVisibility(visible = expanded, modifier = Modifier.fillMaxWidth()) {
                Column {
                    if (actAsToggle && title != null) {
                        Text(stringResource(title))
                    }
                    // Each nested entry goes through drawSetting, so it may itself be another
                    // expandable list.
                    settings.forEach { setting ->
                        drawSetting(setting, navController, navHost)
                        // drawTextFieldSetting passes actAsGroup as false, so from there no spacer
                        // is added.
                        if (actAsGroup) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
            Box(modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = { expanded = !expanded }, modifier = Modifier.align(Alignment.Center)) {
                    Icon(painter = painterResource(chevronIcon), contentDescription = null)
                }
            }
        }
    }

    /**
     * Without buttonText, a round arrow at the row's end triggers the action; with it, a centred
     * button below the row does, and the arrow is not drawn.
     */
    @Composable
    private fun drawActionSetting(setting: ActionSetting, navController: () -> Unit) {
        val context = LocalContext.current
        val buttonText = setting.buttonText
        Column {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(
                    painter = painterResource(setting.icon),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp).align(Alignment.CenterVertically)
                )
                Column(modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth().weight(1f)) {
                    Text(stringResource(setting.title))
                    Text(stringResource(setting.subtitle), style = MaterialTheme.typography.labelSmall)
                }
                // The 36dp circle is clipped before background and clickable, so both the fill and
                // the touch ripple stay round.
                if (buttonText == null) {
                    Box(
                        modifier = Modifier.clip(CircleShape).size(36.dp).align(Alignment.CenterVertically)
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                            .clickable { setting.onClick(context, navController) }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.icon_right_arrow),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).align(Alignment.Center),
                            tint = MaterialTheme.colorScheme.onSecondaryContainer
                        )
                    }
                }
            }
            if (buttonText != null) {
                Spacer(modifier = Modifier.height(8.dp))
                // Equal weighted spacers on both sides centre the button; width 150dp is applied
                // before the 8dp horizontal padding, so the button itself is 134dp wide.
                Row(horizontalArrangement = Arrangement.Center) {
                    Spacer(modifier = Modifier.weight(1f))
                    Button(
                        onClick = { setting.onClick(context, navController) },
                        modifier = Modifier.width(150.dp).padding(horizontal = 8.dp)
                    ) {
                        setting.buttonText?.let { Text(stringResource(it)) }
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }

    /**
     * The whole row and the trailing arrow both run the same onClick with navController and
     * navHost.
     */
    @Composable
    fun drawIconSetting(setting: IconSetting, navController: () -> Unit, navHost: v_2?, modifier: Modifier = Modifier) {
        val onClick = { setting.onClick(navController, navHost) }
        // This interaction source is shared with the IconButton, so a press anywhere on the row
        // shows the arrow button's ripple; the row itself has no indication.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = modifier.fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon leaves out the leading icon, and the text column starts at the row's
            // edge.
            setting.icon?.let { Icon(painter = painterResource(it), contentDescription = null) }
            Column(modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth().weight(1f)) {
                Text(stringResource(setting.title))
                Text(stringResource(setting.subtitle), style = MaterialTheme.typography.labelSmall)
            }
            IconButton(onClick = onClick, interactionSource = interactionSource) {
                Icon(painter = painterResource(R.drawable.icon_right_arrow), contentDescription = null)
            }
        }
    }

    /**
     * The optional header is drawn above the list and stays visible whether or not the list is
     * expanded.
     */
    @Composable
    fun drawTextFieldSetting(setting: TextFieldSetting, navController: () -> Unit, navHost: v_2?) {
        Column {
            setting.header?.let {
                Text(stringResource(it), style = MaterialTheme.typography.labelSmall)
            }
            // Arguments are positional: actAsGroup false, actAsToggle true and setting.expanded as
            // the starting expanded state; the title therefore appears only while expanded.
            drawExpandableList(setting.title, setting.settings, false, true, setting.expanded, navController, navHost)
        }
    }

    /**
     * Same checkbox pattern as drawGroupSetting, but the text column also toggles, and no
     * navigation is involved.
     */
    @Composable
    fun drawSwitchSetting(setting: SwitchSetting) {
        val checked = setting.checked.collectAsState()
        Row(modifier = Modifier.fillMaxWidth()) {
            // Negates the last collected value, so two taps before the flow updates both request
            // the same value.
            val onToggle = { setting.onCheckedChange(!checked.value) }
            // Shared with the clickable text column, so tapping the text ripples the checkbox
            // button.
            val interactionSource = remember { MutableInteractionSource() }
            IconButton(onClick = { onToggle() }, interactionSource = interactionSource) {
                Checkbox(checked = checked.value, onCheckedChange = null)
            }
            Column(
                modifier = Modifier
                    .clickable(interactionSource = interactionSource, indication = null, onClick = { onToggle() })
                    .align(Alignment.CenterVertically).fillMaxWidth().weight(1f).padding(end = 12.dp)
            ) {
                Text(stringResource(setting.title))
                Text(stringResource(setting.subtitle), style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    @Composable
    fun drawInfoSetting(setting: InfoSetting) {
        // collectAsState with an initial value means the checkbox shows Indeterminate until the
        // flow emits its first state.
        val toggleState = setting.state.collectAsState(initial = ToggleableState.Indeterminate)
        val enabled = setting.enabled.collectAsState()
        // IntrinsicSize.Min limits the row to the height of its tallest child, so the row does not
        // stretch vertically.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(setting.icon),
                contentDescription = null,
                modifier = Modifier.size(36.dp).align(Alignment.CenterVertically).padding(end = 12.dp)
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(setting.title))
                setting.summary?.let {
                    Text(stringResource(it), style = MaterialTheme.typography.labelSmall)
                }
            }
            // The checkbox does not choose the next state: onClick passes the current state to the
            // setting, and the display changes only when setting.state emits.
            TriStateCheckbox(
                state = toggleState.value,
                onClick = { setting.onClick(toggleState.value) },
                enabled = enabled.value
            )
        }
    }

    /**
     * Resolved on the first renderSetting call and reused afterwards; the lookup is keyed on the
     * name drawSetting plus six parameter types, so changing drawSetting's parameters means
     * updating this list too.
     */
    private val drawSettingCall by lazy {
        composebridge.Mangled.find(
            SettingItemRenderer::class.java, "drawSetting", Setting::class.java, Function0::class.java, v_2::class.java,
            androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        )
    }

    /** drawSetting in compiled form, as restart lambdas call it: the caller's composer, change flags and default flags. */
    fun renderSetting(setting: Any?, navController: Any?, navHost: Any?, composer: Any?, changed: Int, defaults: Int) {
        // Arguments are passed untyped in the same order as the lookup's parameter types, with
        // this object as the receiver.
        composebridge.Mangled.call(drawSettingCall, this, setting, navController, navHost, composer, changed, defaults)
    }
}
