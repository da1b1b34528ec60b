// Stands for a library executor (minified) that notes when it last ran an action.
package app.executor

class TimestampedRunner {
    var lastRunTime = 0L
}
