package app.starter

import android.content.Context
import app.tenancy.TenancyRepository2
import app.tenancy.TenancyRepositoryApi

class ContextLoader(private val action: TenancyRepositoryApi,private val context:Context) {
    /**
     * The cast fails unless action is a TenancyRepository2.
     */
    suspend fun load(){
        (action as TenancyRepository2).checkTenancies()
    }
}
