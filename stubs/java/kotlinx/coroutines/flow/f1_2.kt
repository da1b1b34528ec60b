// Stands for kotlinx.coroutines.flow's StartedEagerly (kind 0) and StartedLazily (kind 1), private in the library and
// merged into one minified class, handing on to SharingStarted.Eagerly / SharingStarted.Lazily.
package kotlinx.coroutines.flow

class f1_2(kind: Int) : SharingStarted by (if (kind == 0) SharingStarted.Eagerly else SharingStarted.Lazily)
