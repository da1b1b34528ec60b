// Stands for androidx.navigation.NavArgumentBuilder under its minified name: a(type) sets its type, b is its default value, and a is its argument builder as the code reads it (a nullable, d default value, b default value present).
package j4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias k_2 = NavArgumentBuilder

/** NavArgumentBuilder.type = [type]. */
fun NavArgumentBuilder.a(type: NavType<*>) {
    this.type = type
}

/** NavArgumentBuilder.defaultValue. */
var NavArgumentBuilder.b: Any?
    get() = defaultValue
    set(value) {
        defaultValue = value
    }

/** The argument being built, under the builder's minified field name. */
val NavArgumentBuilder.a: NavArgumentFields
    get() = NavArgumentFields(this)

/** The fields of the argument being built (NavArgument.Builder's a, b and d), handed on to the NavArgumentBuilder. */
class NavArgumentFields(private val builder: NavArgumentBuilder) {
    /** Whether the argument may be null. */
    var a: Boolean
        get() = builder.nullable
        set(value) {
            builder.nullable = value
        }

    /** The default value; setting it marks it present. */
    var d: Any?
        get() = builder.defaultValue
        set(value) {
            builder.defaultValue = value
        }

    /** Whether a default value is present: setting the default value (d or the builder's b) already marks it, so a set here changes nothing. */
    var b: Boolean
        get() = builder.defaultValue != null
        set(@Suppress("UNUSED_PARAMETER") value) {}
}
