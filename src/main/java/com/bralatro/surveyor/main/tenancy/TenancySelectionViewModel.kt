package com.bralatro.surveyor.main.tenancy

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tenancy.TenancyRepository2 as TenancyRepository
import app.tenancy.TenancyRepositoryApi
import app.tenancy.TenancyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TenancySelectionViewModel(repository: TenancyRepository) :
    ViewModel() {

    private val repository: TenancyRepositoryApi = repository

    val state = mutableStateOf<TenancySelectionViewState?>(null)

    /**
     * Clearing to null first lets the screen show its empty or loading state until the first
     * emission arrives.
     */
    fun loadTenancies(context: Context){
        state.value = null
        viewModelScope.launch(Dispatchers.IO){
            repository.getTenancies(context).collect{
                // Each emission of the flow replaces the state, so the screen always reflects the
                // latest tenancy list.
                state.value = TenancySelectionViewState(it)
            }
        }
    }

    /** Marks the tenancy with this id as the chosen one in the shown list (kept by confirmSelection). */
    fun selectTenancy(tenancyId: Int) {
        val current = state.value ?: return
        current.tenancies.forEach { it.isSelected = it.id == tenancyId }
        state.value = TenancySelectionViewState(TenancyResponse(current.tenancyRequestError, current.tenancies))
    }

    /** Keeps the marked tenancy as the selected one (R.string.selected_tenancy_id), so it holds across restarts. */
    fun confirmSelection(context: Context) {
        val chosen = state.value?.tenancies?.firstOrNull { it.isSelected == true } ?: return
        (repository as? TenancyRepository)?.selectTenancy(context, chosen.id)
    }
}
