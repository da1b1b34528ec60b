// Stands for kotlinx.coroutines.flow.StartedWhileSubscribed (what SharingStarted.WhileSubscribed returns; private in
// the library) under its minified name, handing on to the real policy.
package kotlinx.coroutines.flow

class k1_2(stopTimeout: Long, replayExpiration: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeout, replayExpiration)
