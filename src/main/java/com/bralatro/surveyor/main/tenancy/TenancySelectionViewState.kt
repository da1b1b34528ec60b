package com.bralatro.surveyor.main.tenancy

import app.tenancy.TenancyModel
import app.tenancy.TenancyResponse

/** What the tenancy selection screen shows: the user's tenancies, or why they could not be loaded. */
class TenancySelectionViewState(response: TenancyResponse) {
    @Suppress("UNCHECKED_CAST")
    val tenancies: List<TenancyModel> = (response.list as List<TenancyModel>?) ?: emptyList()
    val tenancyRequestError: String? = response.tenancyRequestError
}
