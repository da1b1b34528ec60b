// Stands for the string concatenation that the Kotlin compiler outlined (first + second) under the name
// joining.Joiner.
package joining

object Joiner {
    @JvmStatic
    fun join(first: String?, second: String?): String = first + second
}
