/*
 * Spinner adapter whose first entry acts as a hint. The first entry is disabled and drawn in
 * dropDownColor, while the other rows keep their original text colors.
 */
package app.support

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

internal class HintSpinnerAdapter(array: Array<String?>?,
    private val dropDownColor: Int, context: Context?,
) :
    ArrayAdapter<String?>(context, android.R.layout.simple_spinner_item, array) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            // Dropdown views are recycled across positions, so the original colors are saved in
            // the tag before recoloring. They are restored when the same view later shows another
            // row.
            if (view.tag == null) view.tag = view.textColors
            view.setTextColor(dropDownColor)
        } else {
            (view.tag as? ColorStateList)?.let { view.setTextColor(it) }
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
