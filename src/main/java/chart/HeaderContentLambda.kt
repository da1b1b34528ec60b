package chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [HeaderContent] (the divider under a header) as one shared lambda in compiled form (composer, changed). */
object HeaderContent : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { HeaderContent() }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
