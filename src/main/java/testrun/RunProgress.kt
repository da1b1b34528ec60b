package testrun

/** A test run's progress as its input row shows it: the progress text, and whether the run finished or is paused. */
class RunProgress(
    @JvmField val value: Any?,
    @JvmField val finished: Boolean,
    @JvmField val paused: Boolean,
)
