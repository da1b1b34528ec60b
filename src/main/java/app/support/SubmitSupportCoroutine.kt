/*
 * Sends a support query through the view model's repository data source, suspending on that data
 * source's dispatcher until the send returns.
 */
package app.support

import com.bralatro.surveyor.main.support.SupportViewModel
import kotlinx.coroutines.withContext

suspend fun submitSupportCoroutine(
    viewModel: SupportViewModel,
    data: SupportQueryModel,
) {
    val dataSource = viewModel.contactSupportRepository.dataSource
    withContext(dataSource.dispatcher) {
        dataSource.sendSupportQuery(data)
    }
}
