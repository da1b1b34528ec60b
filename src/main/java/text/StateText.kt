package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Composable text bodies that show what a state holds, merged into one class by case number, in
 * their compiled form (composer, changed mask). Case 21 is a text field's supporting text: the
 * state's error message, nothing while it holds null (as kind 21 of SiteContentLambda, pending).
 */
class StateText(
    private val state: State<*>,
    private val case: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (case) {
                21 -> (state.value as String?)?.let { Text(it) }
                else -> throw IllegalArgumentException("unknown case $case")
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
