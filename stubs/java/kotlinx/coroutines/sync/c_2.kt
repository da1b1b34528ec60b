// Stands for kotlinx.coroutines.sync.MutexImpl under its minified name, handing every call on to a real Mutex.
package kotlinx.coroutines.sync

class c_2 private constructor(private val mutex: Mutex) : Mutex by mutex {
    constructor(locked: Boolean = false) : this(Mutex(locked))
}
