package com.bralatro.surveyor.main.testing.sitetest

import androidx.lifecycle.ViewModel
import app.measurement.CollectionQueries
import app.survey.TenancyDaoImpl
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The results of one tested cell of a site survey: the cell's image and its ping, upload, download
 * and call test results, which the loader (app.sitetest.TestResultsLoader, started by
 * ResultLoadCoroutine on [dispatcher]) fills from the stored survey and its collections.
 */
class SiteCellTestResultViewModel(
    val collectionRepo: CollectionQueries,
    val collectionEntryRepository: TenancyDaoImpl,
) : ViewModel() {
    /** Where the results are loaded (read as a field by ResultLoadCoroutine). */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val cellImage = MutableStateFlow<Any?>(null)
    val pingState = MutableStateFlow<PingTestResult?>(null)
    val uploadState = MutableStateFlow<UploadTestResult?>(null)
    val downloadState = MutableStateFlow<DownloadTestResult?>(null)
    val callState = MutableStateFlow<CallTestResult?>(null)

    /** The call test result as the result screen shows it (null until one is loaded). */
    val callTestResult: StateFlow<CallTestResult?> get() = callState
}
