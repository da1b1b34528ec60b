package ie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A screen that builds its view in [onCreateView] with inflater and container only. */
abstract class BaseFragment : base.BaseFragment() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun K(inflater: LayoutInflater, container: ViewGroup?): View? = onCreateView(inflater, container)
}
