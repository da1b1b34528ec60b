package app.actions

// The host of a collecting job: the task the job runs once.
interface CollectorHost {
    val task: Task

    fun interface Task {
        suspend fun execute(argument: Any?)
    }
}
