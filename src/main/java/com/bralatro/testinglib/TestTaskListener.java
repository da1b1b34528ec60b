package com.bralatro.testinglib;

/**
 * Receives the life cycle of a TestTask: started, progress (onTaskFinished, sent repeatedly with
 * the latest partial result while the task runs), and exactly one of complete, error or timed out.
 * Calls come from the task's threads or the main looper.
 */
public interface TestTaskListener {
    void onTaskStarted(TestTask task);

    /** Progress: the result so far; the task is still running. */
    void onTaskFinished(TestTask task, TestResult result);

    void onTaskComplete(TestTask task, TestResult result);

    /** The exception may be null when a thread reported only an error code. */
    void onTaskError(TestTask task, Exception exception, TestResult result);

    void onTaskTimedOut(TestTask task, TestResult result);
}
