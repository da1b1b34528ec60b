/*
 * Wraps an action controller as a no-argument function: invoking it runs dispatch, which hands the
 * stored context and callback to controller.handler.
 */
package app.recording

import android.content.Context
import functions.ZeroArgFunction
import settings.ActionController

class ActionInvoker(
    val controller: ActionController,
    val context: Context,
    val callback: ZeroArgFunction,
    val id: Int
) : ZeroArgFunction {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        when (id) {
            0 -> controller.handler.invoke(context, callback)
            else -> controller.handler.invoke(context, callback)
        }
    }
}
