package app.support

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner adapter whose first item is a hint: it is coloured differently and cannot be selected.
 */
internal class HintSpinnerAdapter(array: Array<String?>?,
    private val dropDownColor: Int, context: Context?,
) :
    ArrayAdapter<String?>(context, android.R.layout.simple_spinner_item, array) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        // Views are recycled, so only the hint row gets dropDownColor and other rows keep the
        // default colour.
        if (position == 0) {
            view.setTextColor(dropDownColor)
        }
        return view
    }

    /**
     * Position 0 is disabled so the hint can't be picked from the dropdown.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
