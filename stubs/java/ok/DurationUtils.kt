// Stands for kotlin.time.Duration's inWholeMilliseconds (on a raw Duration value) under a changed holder name.
package ok

object DurationUtils {
    @JvmStatic fun toMillis(raw: Long): Long = a_2.f(raw)
}
