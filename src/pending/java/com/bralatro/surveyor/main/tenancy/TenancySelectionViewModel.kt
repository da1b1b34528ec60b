package com.bralatro.surveyor.main.tenancy

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tenancy.TenancyRepository2 as TenancyRepository
import app.tenancy.TenancyRepositoryApi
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
}
