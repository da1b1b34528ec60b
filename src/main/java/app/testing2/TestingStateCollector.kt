package app.testing2

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.bralatro.surveyor.main.testing.TestingFragment
import com.bralatro.surveyor.main.testing.TestingViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.flow.first
import util.TaskUtils

class TestingStateCollector(private val fragment: TestingFragment, val context: Context) {
    /**
     * Suspends until the repository's tenancy check returns; a user with several tenancies and
     * none chosen is then sent to choose one.
     */
    suspend fun collect() {
        val repository = fragment.viewModels<TestingViewModel>().value.testRepository
        repository.checkTenancies()
        if (TaskUtils.getTenancyId(context) == null && (repository.getTenancies(context).first().list?.size ?: 0) > 1) {
            // A user who left the app during the check is asked once back (a navigation made while
            // the screen is stopped would be dropped).
            fragment.viewLifecycleOwner.lifecycle.withStarted { fragment.findNavController().navigate(R.id.tenancySelectionFragment) }
        }
    }
}
