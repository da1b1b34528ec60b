// Stands for a minified holder of static helpers from several libraries: androidx.compose.animation's
// togetherWith (b1) and AnimatedContent (a, source and compiled form); androidx.compose.foundation.layout's Box (q); androidx.core's
// ContextCompat.getDrawable (C0); androidx.compose.runtime's CompositionLocalProvider (c, compiled form).
package u8

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun C0(context: Context, resId: Int): Drawable? = androidx.core.content.ContextCompat.getDrawable(context, resId)

    @JvmStatic fun b1(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter.togetherWith(exit)

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, content) with the library's defaults. */
    @Composable @JvmStatic fun <S> a(
        targetState: S,
        modifier: Modifier = Modifier,
        transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
            (fadeIn(animationSpec = tween(220, delayMillis = 90)) +
                scaleIn(initialScale = 0.92f, animationSpec = tween(220, delayMillis = 90)))
                .togetherWith(fadeOut(animationSpec = tween(90)))
        },
        contentAlignment: Alignment = Alignment.TopStart,
        label: String = "AnimatedContent",
        content: @Composable AnimatedContentScope.(targetState: S) -> Unit
    ) {
        AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, content = content)
    }

    /** AnimatedContent(targetState, label = label, content) with a content lambda held as a plain Function4 (a Java holder's field). */
    @Composable @JvmStatic fun <S> a(targetState: S, label: String, content: Function4<*, *, *, *, *>) {
        @Suppress("UNCHECKED_CAST")
        a(targetState, label = label, content = content as @Composable AnimatedContentScope.(S) -> Unit)
    }

    /** AnimatedContent in its compiled form: (targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     *  content, composer, changed, defaults); a set default bit means "use the default" for a null argument. */
    @JvmStatic fun a(targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int) {
        composebridge.AnimatedContentCalls.animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
            content, composer, changed, defaults)
    }

    /** Box(modifier) { content } */
    @Composable @JvmStatic fun q(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
        Box(modifier, content = content)
    }

    /** CompositionLocalProvider(values, content) in its compiled form, with the caller's composer and change flags. */
    @JvmStatic fun c(values: Array<out androidx.compose.runtime.ProvidedValue<*>>, content: Any,
                     composer: androidx.compose.runtime.Composer, changed: Int) =
        composebridge.ComposeFormCalls.compositionLocalProvider(values as Array<androidx.compose.runtime.ProvidedValue<*>>, content, composer, changed)
}
