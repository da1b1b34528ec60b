package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.content.Context

/**
 * Base of the app's screens: a screen builds its view in [K] (inflater and container only) and
 * finishes it in [W], and sets the activity's toolbar with [setupToolbar] or [setTitle].
 */
open class BaseFragment : Fragment() {

    /** Builds the screen's view; the base has none. */
    open fun K(inflater: LayoutInflater, container: ViewGroup?): View? = null

    /** Called once the view from [K] exists. */
    open fun W(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        K(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        W(view)
    }

    /** The activity this screen is attached to. */
    fun a0(): FragmentActivity = requireActivity()

    /** The context this screen is attached to. */
    fun c0(): Context = requireContext()

    /** Shows the activity's toolbar with [title] (kept when null) and, if asked, an up button. */
    fun setupToolbar(title: String? = null, showBackButton: Boolean = false) {
        val bar = (activity as? AppCompatActivity)?.supportActionBar
        if (title != null) {
            activity?.title = title
            bar?.title = title
        }
        bar?.setDisplayHomeAsUpEnabled(showBackButton)
        bar?.show()
    }

    /** Sets the toolbar title, with an up button when [showBackButton]. */
    fun setTitle(title: String, showBackButton: Boolean = false) {
        setupToolbar(title, showBackButton)
    }

    companion object {
        /** Hides or shows the toolbar of the activity holding [fragment]. */
        @JvmStatic
        fun setHidden(fragment: Fragment, hidden: Boolean) {
            val bar = (fragment.activity as? AppCompatActivity)?.supportActionBar ?: return
            if (hidden) bar.hide() else bar.show()
        }
    }
}
