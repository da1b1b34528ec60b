// Stands for androidx.fragment.app.Fragment's mView (its root view, getView()) under the minified name rootView.
package app.support

import android.view.View
import androidx.fragment.app.Fragment

/** The fragment's root view (mView), or null before onCreateView / after onDestroyView. */
val Fragment.rootView: View? get() = view
