package app.actions

import collector.ProgressState

// The owner of a press: holds the press that the delayed emit sent out, until its release or
// cancel follows it (null when no press is out).
interface PeriodicEmitTarget {
    var result: ProgressState?
}
