package app.alerts

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.swipeable
import androidx.compose.material3.Badge
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.animation.AnimateFirstItem
import app.animation.RemoveWhenExpiredLambda
import app.base.AppComponentImpl
import app.compose.util.hiltViewModelOf
import app.filter.SettingsScreenState
import app.filter.SpeedTestHelper
import app.flow2.SwipeState
import app.metrics.MetriEvent
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.navigation.MainScreenViewModel
import com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import testscript.creation.ui.ActionDispatcher
import kotlin.math.roundToInt

/**
 * The measuring session's alerts and the app's events over the main screen (the
 * alerts effect, ScreenEffectLambda 5, and event cards, app/animation): while the event alerts
 * setting is on, each newest point is compared with the one before (observeAlerts); the alert found
 * is posted as an event (AlertsCollector, with its sound when audio alerts are on), and the events
 * show in turn, each as a card until its time is up, it is tapped or it is swiped off the screen.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventAlerts(model: AlertsControllerViewModel, modifier: Modifier) {
    val context = LocalContext.current
    val component = remember(context) { (context.applicationContext as SurveyorApplication).d() as AppComponentImpl }
    // The main screen's events notifier, as its view model holds it.
    val notifier = hiltViewModelOf<MainScreenViewModel>().eventsNotifier
    val settings = remember(component) { (component.settingsManagerProvider.get() as SettingsScreenState).phoneSettings }
    val enabled by (settings.eventAlerts as StateFlow<Boolean>).collectAsState()
    val sound = (settings.eventAudioAlerts as StateFlow<Boolean>).collectAsState()
    DisposableEffect(model, enabled) {
        if (enabled) model.observeAlerts() else model.alertsJob?.cancel()
        onDispose { model.alertsJob?.cancel(); model.alertsJob = null }
    }
    val alert = model.pendingAlert.collectAsState()
    LaunchedEffect(alert.value, AlertsCollector(notifier, context, model, alert, sound, null) as suspend CoroutineScope.() -> Unit)
    val events by (notifier.events as StateFlow<List<MetriEvent>>).collectAsState()
    // One card at a time, the first event's (EventCardUi): its time runs down in a bar (AnimateFirstItem,
    // which carries on where it was when the list changes), then the next event's card shows; a badge
    // counts the events waiting, and a tap or a swipe off either side (RemoveWhenExpiredLambda, once the swipe
    // has settled) removes the card.
    val countdown = remember { Animatable(1f) }
    val shown = remember { mutableStateOf<MetriEvent?>(null) }
    val first = events.firstOrNull() ?: return
    val remove = { notifier.eventsState.value = (notifier.eventsState.value as List<MetriEvent>) - first }
    LaunchedEffect(events) {
        AnimateFirstItem(events, countdown, shown).run()
        remove()
    }
    val swipe = remember(first) { SwipeState(0) }
    LaunchedEffect(swipe.isAnimationRunning, RemoveWhenExpiredLambda(swipe, remove, null) as suspend CoroutineScope.() -> Unit)
    // The anchors: off the screen to the left, resting, off the screen to the right (the screen's width, known
    // before the host View is laid out, as on a main screen made anew with an event showing).
    val width = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    ElevatedCard(
        modifier.fillMaxWidth().padding(8.dp).clickable(onClick = ActionDispatcher(remove, 10)::invoke)
            .offset { IntOffset(swipe.offset.value.roundToInt(), 0) }
            .swipeable(swipe, mapOf(-width to -1, 0f to 0, width to 1), Orientation.Horizontal),
        colors = CardDefaults.elevatedCardColors(containerColor = Color(SpeedTestHelper.eventColor(first).toULong()).copy(alpha = 0.5f)),
    ) {
        Column(Modifier.padding(12.dp)) {
            Row {
                Text(first.title.orEmpty(), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                if (events.size > 1) Badge { Text(if (events.size <= 9) events.size.toString() else "9+") }
            }
            Text(first.message)
            LinearProgressIndicator(progress = { countdown.value }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        }
    }
}
