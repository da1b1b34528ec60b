package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import android.content.Context
import kotlinx.coroutines.flow.collect

class CollectionTableObserver(private val viewModel: SiteCellTestScreenViewModel, private val context: Context) {
    suspend fun observe() {
        // Emits the most recent timer, download, upload, ping, call or data experience collection
        viewModel.collectionRepository.collectionDao.observeActiveTestType().collect {

        }
    }
}
