// Stands for kotlinx.coroutines.Job under a changed name.
package pk

typealias Job = kotlinx.coroutines.Job
