// Stands for kotlinx.coroutines.internal.ScopeCoroutine under its minified name, and B() for JobSupport.parentHandle (read for its parent).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "DEPRECATION_ERROR", "DEPRECATION")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package kotlinx.coroutines.internal

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

typealias z_2<T> = ScopeCoroutine<T>

/** What a job's parent handle (JobSupport.parentHandle) tells: the parent job. */
class ParentHandle(val parent: Job?)

/** The handle that ties this job to its parent (JobSupport.parentHandle); null for other jobs and for a job without a parent. */
fun Job.B(): ParentHandle? = (this as? JobSupport)?.parentHandle?.let { ParentHandle(it.parent) }
