/*
 * Reacts to spinner selections on the support screen: any pick other than the first option is
 * written into the fragment's problemDescription, which the submit handler later reads as the
 * problem frequency.
 */
package app.support;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import speedtest.ui2.Intrinsics;

public final class FrequencySelectionListener implements AdapterView.OnItemSelectedListener {
    public final SupportFragment fragment;
    public final String[] frequencyOptions;
    public final int selectedColor;

    public FrequencySelectionListener(SupportFragment fragment, String[] frequencyOptions, int selectedColor) {
        this.fragment = fragment;
        this.frequencyOptions = frequencyOptions;
        this.selectedColor = selectedColor;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View selectedItemView, int position, long id) {
        Intrinsics.checkNotNull(parent);
        String selectedItem = parent.getItemAtPosition(position).toString();
        // The first option is only recoloured and never stored as the frequency.
        if (Intrinsics.areEqual(selectedItem, this.frequencyOptions[0])) {
            TextView textView = (TextView) selectedItemView;
            // Without a row view there is nothing to recolour, so the call ends and the fragment
            // is left unchanged.
            if (textView == null) {
                return;
            }
            textView.setTextColor(this.selectedColor);
            return;
        }
        this.fragment.problemDescription = selectedItem;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Clearing it to empty makes the submit handler's blank check fail, so a frequency error
        // is shown on the next submit.
        this.fragment.problemDescription = "";
    }
}
