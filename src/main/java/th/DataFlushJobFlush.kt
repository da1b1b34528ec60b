package th

/** The worker's name for a run of the job: the saved data first, then the survey images. */
suspend fun DataFlushJob.flush(): Any? = run()
