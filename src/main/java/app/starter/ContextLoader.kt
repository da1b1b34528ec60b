package app.starter

import android.content.Context
import app.tenancy.TenancyRepository2
import app.tenancy.TenancyRepositoryApi

class ContextLoader(private val action: TenancyRepositoryApi,private val context:Context) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the starter launches it, with the continuation slot of its compiled form left empty. */
    constructor(action: TenancyRepositoryApi, context: Context, completion: kotlin.coroutines.Continuation<*>?) : this(action, context)

    /** Run as a coroutine: loads the tenancies. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    /**
     * The cast fails unless action is a TenancyRepository2.
     */
    suspend fun load(){
        (action as TenancyRepository2).checkTenancies()
    }
}
