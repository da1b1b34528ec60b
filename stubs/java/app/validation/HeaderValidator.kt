// Stands for OkHttp's header checks (okhttp3.Headers.Companion's private checkName / checkValue), handed on by reflection.
package app.validation

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object HeaderValidator {
    private val nameCheck: Method by lazy { okhttp3.Headers.Companion::class.java.getDeclaredMethod("checkName", String::class.java).apply { isAccessible = true } }
    private val valueCheck: Method by lazy { okhttp3.Headers.Companion::class.java.getDeclaredMethod("checkValue", String::class.java, String::class.java).apply { isAccessible = true } }

    private fun call(method: Method, vararg args: String) {
        try { method.invoke(okhttp3.Headers.Companion, *args) } catch (e: InvocationTargetException) { throw e.targetException }
    }

    /** Throws IllegalArgumentException unless name is a non-empty run of visible ASCII characters. */
    fun checkName(name: String) = call(nameCheck, name)

    /** Throws IllegalArgumentException unless value holds only tabs and visible ASCII characters (message names the header). */
    fun checkValue(value: String, name: String) = call(valueCheck, value, name)
}
