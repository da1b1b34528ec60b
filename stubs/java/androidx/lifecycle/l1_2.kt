// Stands for androidx.lifecycle.ViewModelStoreOwner under its minified name.
package androidx.lifecycle

typealias l1_2 = ViewModelStoreOwner
