package app.core2;

import dagger.hilt.internal.Preconditions;

/**
 * Static helpers the minifier merged into one holder: the app's own screen and binding helpers
 * (added with their areas), Hilt's precondition check used by the generated fragment bases, and
 * kotlinx.coroutines' handleCoroutineException (rememberHolder).
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * kotlinx.coroutines' handleCoroutineException: reports an exception (an undelivered element's handler failure,
     * app.channel.SendElementWithUndeliveredHandler) through the coroutine context's exception handler instead of
     * throwing it to the caller.
     */
    public static void rememberHolder(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** Hilt's Preconditions.checkState: throws IllegalStateException with the message when false. */
    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    /** A size limit given in KB as bytes (the engine's tests take bytes); null stays null. */
    public static Long kbToBytes(Long kb) {
        return kb != null ? Long.valueOf(kb.longValue() * 1024) : null;
    }

    /** A script item's size limit as the script XML's max_size carries it: in KB, as the parser reads it back. */
    public static long formatSize(Long kb) {
        return kb.longValue();
    }

    /** Data binding's text adapter (TextViewBindingAdapter.setText): sets the text only when it changed, so an unchanged text keeps its cursor and spans. */
    public static void setText(android.widget.TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof android.text.Spanned ? text.equals(oldText)
                : text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /** Retrofit's kotlinx.serialization converter (Json.asConverterFactory(contentType)). */
    public static converters.ConverterFactory createConverterFactory(kotlinx.serialization.json.Json json, okhttp3.MediaType contentType) {
        return new converters.ConverterFactory(retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(json, contentType));
    }

    /** A team test script of the remote settings as the script model the pickers and test screens pass on: name, script XML and id. */
    public static app.testscript.ui.TestScriptModel toTeamScript(app.remotesettings.TeamTestScriptModel script) {
        return new app.testscript.ui.TestScriptModel(script.name, script.xml, script.id);
    }

    /** kotlinx.coroutines' Channel(capacity) factory: a channel buffering up to capacity elements, senders suspending beyond it. */
    public static kotlinx.coroutines.channels.Channel<Object> create(int capacity) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
