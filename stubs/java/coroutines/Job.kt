// Stands for kotlinx.coroutines.Job under a changed name.
package coroutines

typealias Job = kotlinx.coroutines.Job
