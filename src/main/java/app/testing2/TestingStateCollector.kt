package app.testing2

import android.content.Context
import com.bralatro.surveyor.main.testing.TestingFragment
import androidx.fragment.app.viewModels
import com.bralatro.surveyor.main.testing.TestingViewModel

class TestingStateCollector(private val fragment: TestingFragment, val context: Context) {
    /**
     * Suspends until the repository's tenancy check returns.
     */
    suspend fun collect() {
        fragment.viewModels<TestingViewModel>().value.testRepository.checkTenancies()
    }
}
