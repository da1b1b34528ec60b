/*
 * Replaces the script being edited in the database. If the view model holds a scriptId, it looks
 * that row up, copies its id into resultRef and deletes it. Then, when a script entity was
 * supplied, it runs a DaoCallable with that entity on the DAO's database through
 * DatabaseCoroutines.
 */
package testscript.creation.ui

import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel

import data.TestScriptEntity
import data.TestScriptRepositoryImpl

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import room.DatabaseCoroutines

import tasks.DaoCallable

class LoadScriptStateCoroutine(
    private val viewModel: CustomTestScriptCreationViewModel,
    private val script: TestScriptEntity?,
    private val resultRef: Ref.LongRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val model = viewModel
        // Replace a previously stored script: keep its id, then delete it
        val delay = model.scriptId
        if (delay != null) {
            val duration = delay.toLong()
            val stopResult = (model.repository as TestScriptRepositoryImpl).getScript(duration)
            // The lookup must come before deleteScript, because the row is gone afterwards. When
            // no row matches, resultRef keeps its previous value, and a null script leaves only
            // the deletion.
            if (stopResult != null) {
                resultRef.element = stopResult.id
            }
            (model.repository as TestScriptRepositoryImpl).deleteScript(duration)
        }

        val repositoryImpl = model.repository as TestScriptRepositoryImpl
        val entity = script
        if (entity != null) {
            val dao = repositoryImpl.dao
            DatabaseCoroutines.execute(dao.database, DaoCallable(dao, 26, entity))
        }
    }
}
