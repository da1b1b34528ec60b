package util

/** The number of bytes the string takes when sent, encoded as UTF-8. */
fun String.getSizeBytes(): Int = toByteArray(Charsets.UTF_8).size
