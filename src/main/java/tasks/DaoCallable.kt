package tasks

import app.testscript.TestScriptDaos
import app.testscript.TestScriptModel
import java.util.concurrent.Callable

/**
 * A database write run in a Room transaction (merged case class): case 26 inserts the custom test
 * script [arg] through the script DAOs [owner].
 */
class DaoCallable(
    private val owner: Any,
    private val caseId: Int,
    private val arg: Any?
) : Callable<Any?> {
    override fun call(): Any? = when (caseId) {
        26 -> {
            (owner as TestScriptDaos).modelDao.insert(arg as TestScriptModel)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown DAO task $caseId")
    }
}
