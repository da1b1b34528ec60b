package app.measurement

/**
 * A stored test result as the site cell results decode it: the measured point (collection_table's
 * data) that carries the download, upload, ping or call test; toTestResult() gives the test result.
 */
typealias TestResultData = MeasurementPoint
