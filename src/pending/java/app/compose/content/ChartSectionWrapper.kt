/*
 * Takes a Composer and changed-flags pair, casts them, and replays the captured section call with
 * the stored arguments. The second constructor fixes variant 2, so a SectionItem target always
 * reaches SectionHeader.
 */
package app.compose.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.SectionItem
import app.section.SectionHeader
import app.widget.SectionToggle

/**
 * 재구성 시 같은 인자로 다시 호출한다.
 *  variant 0, 1: SectionToggle (target 은 Modifier)
 *  그 외: SectionHeader (target 은 SectionItem)
 */
class ChartSectionWrapper private constructor(
    private val variant: Int,
    private val target: Any,
    private val enabled: Boolean,
    private val content: () -> Unit,
    private val flags: Int,
    private val flags2: Int
    ) : (Any?, Any?) -> Any {
    /**
     * Variant must be 0 or 1 here, because any other value sends the Modifier into the SectionItem
     * cast in Content, which throws ClassCastException.
     */
    constructor(
        modifier: Modifier,
        content: () -> Unit,
        enabled: Boolean,
        flags: Int,
        flags2: Int,
        variant: Int
    ) : this(variant, modifier, enabled, content, flags, flags2)

    constructor(
        item: SectionItem,
        enabled: Boolean,
        content: () -> Unit,
        flags: Int,
        flags2: Int
    ) : this(2, item, enabled, content, flags, flags2)

    /**
     * The incoming changed value is not used. The captured flags get their lowest bit set and pass
     * through updateChangedFlags before the call, while flags2 is passed unchanged.
     */
    fun Content(composer: Composer, changed: Int) {
        when (variant) {
            0 -> SectionToggle(target as Modifier, content, enabled, composer, updateChangedFlags(flags or 1), flags2)
            1 -> SectionToggle(target as Modifier, content, enabled, composer, updateChangedFlags(flags or 1), flags2)
            else -> SectionHeader(target as SectionItem, enabled, content, composer, updateChangedFlags(flags or 1), flags2)
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        Content(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
