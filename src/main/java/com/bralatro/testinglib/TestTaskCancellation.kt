package com.bralatro.testinglib

/**
 * isCancelled as a call, the form the call test task uses; it reads the task's isCancelled
 * property.
 */
fun TestTask.isCancelled(): Boolean = isCancelled
