package testsupport

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What a screen shows, one line each: texts as they read, controls in brackets (`[Sign in]` for
 * something clickable, `[field: User name]` for a text field, `[switch: on]` for a switch, `(selected)` or `( )` for a choice), from the activity's views and the
 * semantics of its Compose content. The start command prints it.
 */
object ScreenText {
    fun of(activity: Activity): List<String> = mutableListOf<String>().also { out -> windows(activity).forEach { walk(it, out) } }

    /** The activity's window and the dialogs and popups (menus) shown over it. */
    private fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs()
            .filter { dialog -> dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
            .map { it.window!!.decorView } + popups(activity)

    @Suppress("UNCHECKED_CAST")
    private fun popups(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return views.filter { it.javaClass.simpleName == "PopupLayout" && generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.any { c -> c === activity } }
    }

    fun print(title: String, activity: Activity) {
        println("---- $title (${activity.javaClass.simpleName})")
        of(activity).forEach { println("  $it") }
    }

    /** Taps the Compose control whose label (as printed, without brackets; a tab's state marker aside) starts with [label]. */
    fun click(activity: Activity, label: String) = tap(activity) { nodes ->
        nodes.first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                mutableListOf<String>().also { node(n, it) }.firstOrNull { !it.startsWith("(") }?.removePrefix("[")?.startsWith(label) == true
        }
    }

    /**
     * Taps the node that [find] picks from the screen's nodes (or runs its [action]) as a finger does: once a screen sliding in has
     * come to rest, only an enabled control, where it shows on the screen or in a scrolling container that
     * brings it there.
     */
    private fun tap(activity: Activity, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick, find: (List<SemanticsNode>) -> SemanticsNode) {
        // Found again on each frame, laid out first as of() does (a node keeps the semantics it was found with).
        // Compose clips a node's bounds in the window to what shows: none of it shows where they are empty.
        // A control that isn't there yet (a list still filling) is waited for, as a finger waits.
        Frames.stepUntil { runCatching { of(activity); find(nodes(activity)) }.isSuccess }
        var node = find(nodes(activity))
        fun tappable() = node.config.getOrNull(SemanticsProperties.Disabled) == null && (!node.boundsInWindow.isEmpty ||
            generateSequence(node.parent) { it.parent }.any { it.config.getOrNull(SemanticsActions.ScrollBy) != null })
        Frames.stepUntil { of(activity); node = find(nodes(activity)); tappable() }
        check(tappable()) {
            "${mutableListOf<String>().also { node(node, it) }.firstOrNull()} is disabled, or off the screen with no scrolling to reach it"
        }
        node.config[action].action!!.invoke()
    }

    /** The Compose nodes of the activity's windows, in the order they are printed. */
    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity).flatMap(::nodes)

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> = mutableListOf<SemanticsNode>().also { nodes ->
        fun all(n: SemanticsNode) { nodes.add(n); n.children.forEach(::all) }
        all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The Compose views of the activity's windows. */
    private fun roots(activity: Activity): List<ViewRootForTest> = mutableListOf<ViewRootForTest>().also { roots ->
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        windows(activity).forEach(::collect)
    }

    /** Whether the Compose control labelled [label] (as printed, without brackets) takes a tap. */
    fun enabled(activity: Activity, label: String): Boolean = nodes(activity).any { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Disabled) == null &&
            mutableListOf<String>().also { node(n, it) }.firstOrNull() == "[$label]"
    }

    /** The Compose text fields that show an error, as printed (`[field: ...]`). */
    fun fieldsInError(activity: Activity): List<String> = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Error) != null }
        .map { "[field: ${it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()}]" }

    /** Presses and holds the Compose control whose label (as printed, without brackets) is [label]. */
    fun longClick(activity: Activity, label: String) = tap(activity, SemanticsActions.OnLongClick) { nodes ->
        nodes.first { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && mutableListOf<String>().also { node(n, it) }.firstOrNull() == "[$label]" }
    }

    /** Swipes the Compose node that shows the text [text] off the screen to the right, as a finger does: down, a move a frame, up. */
    fun swipe(activity: Activity, text: String) {
        val (root, node) = roots(activity).firstNotNullOf { root ->
            nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.let { root to it }
        }
        val view = root.view
        val at = node.boundsInRoot.center
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, at.y, 0).also {
            view.dispatchTouchEvent(it); it.recycle()
        }
        send(MotionEvent.ACTION_DOWN, at.x)
        for (step in 1..10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); send(MotionEvent.ACTION_MOVE, at.x + step * view.width / 10f) }
        send(MotionEvent.ACTION_UP, at.x + view.width)
    }

    /** Taps the first control after the text [text] (as printed), such as a row's unlabelled arrow. */
    fun clickAfter(activity: Activity, text: String) = tap(activity) { nodes ->
        val at = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        nodes.drop(at + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** Types [text] into the Compose text field shown as `[field: ...]` [index] (0 the first). */
    fun type(activity: Activity, text: String, index: Int = 0) {
        val field = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun walk(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        when {
            // Laid out first, as Compose's test rule does: a lazy list places its rows only then.
            view is ViewRootForTest -> { view.measureAndLayoutForTest(); node(view.semanticsOwner.unmergedRootSemanticsNode, out) }
            view is EditText -> out.add("[field: ${view.text.ifEmpty { view.hint ?: "" }}]")
            view is Button -> out.add("[${view.text}]")
            view is TextView && view.text.isNotEmpty() -> out.add(if (view.isClickable) "[${view.text}]" else view.text.toString())
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
    }

    private fun node(node: SemanticsNode, out: MutableList<String>) {
        val config = node.config
        val text = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")
        val editable = config.getOrNull(SemanticsProperties.EditableText)
        when {
            editable != null -> out.add("[field: ${editable.text.ifEmpty { text }}]")
            config.getOrNull(SemanticsProperties.ToggleableState) != null ->
                out.add(if (config[SemanticsProperties.ToggleableState] == ToggleableState.On) "[switch: on]" else "[switch: off]")
            config.getOrNull(SemanticsProperties.Selected) != null ->
                out.add(if (config[SemanticsProperties.Selected]) "(selected)" else "( )")
            config.getOrNull(SemanticsActions.OnClick) != null ->
                out.add("[${text.ifEmpty { node.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.joinToString(" ")
                    .ifEmpty { node.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.joinToString(" ") } }}]")
            text.isNotEmpty() -> out.add(text)
        }
        if (editable == null) node.children.forEach { node(it, out) }
    }
}
