package app.ui.content

import ek.ZeroArgFunction

/**
 * A remembered no-argument callback around [block], of the merged kind that carries a case number; no
 * caller of this build picks a case, so each case hands on to [block].
 */
class m0_2(private val block: ek.a_2, private val case: Int) : ZeroArgFunction {
    override fun invoke(): Any? = block.invoke()
}
