// Stands for remember { MutableInteractionSource() } in its compiled form under the name
// interaction.InteractionSources.remember: a new source stored as the composer's remembered value.
package interaction

object InteractionSources {
    @JvmStatic
    fun remember(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource {
        val source = androidx.compose.foundation.interaction.MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
