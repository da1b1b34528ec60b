// Bridge for the stand-ins in this package: Java holds a kotlin.time.Duration as its raw long; these
// turn that long into the real Duration and back through Duration's own box-impl / unbox-impl.
package duration

import kotlin.time.Duration

private val boxMethod = Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
private val unboxMethod = Duration::class.java.getMethod("unbox-impl")

internal fun rawToDuration(raw: Long): Duration = boxMethod.invoke(null, raw) as Duration

internal fun durationToRaw(duration: Duration): Long = unboxMethod.invoke(duration) as Long
