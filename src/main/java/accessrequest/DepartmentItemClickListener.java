/*
 * Handles a tap on an entry in the department list of the access-request form. It copies the
 * tapped Department's name into the fragment's pendingText and its code into
 * selectedDepartmentIndex, then clears any error on the departments field. A null item or null
 * name leaves the earlier value in place.
 */
package accessrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bralatro.surveyor.login.accessrequest.RequestAccessFragment;

import speedtest.ui2.a_2;
import app.departments.Department;

public final class DepartmentItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Adapter that fills the department list; getItem(position) is cast to Department, so its
     * items must be Department objects.
     */
    public final ArrayAdapter adapter;
    public final RequestAccessFragment fragment;

    public DepartmentItemClickListener(ArrayAdapter arrayAdapter, RequestAccessFragment requestAccessFragment) {
        this.adapter = arrayAdapter;
        this.fragment = requestAccessFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ArrayAdapter adapter = this.adapter;
        a_2.P(adapter, "$adapter");
        RequestAccessFragment fragment = this.fragment;
        a_2.P(fragment, "this$0");
        // The item is looked up by position twice, once for the name and once for the code; both
        // reads return the same entry while the adapter is unchanged.
        Department departmentItem = (Department) adapter.getItem(position);
        if (departmentItem != null) {
            String name = departmentItem.name;
            if (name != null) {
                fragment.pendingText = name;
            }
        }
        Department clickedItem = (Department) adapter.getItem(position);
        if (clickedItem != null) {
            fragment.selectedDepartmentIndex = clickedItem.code;
        }
        // Clearing the error here removes the invalid_department message that the submit handler
        // sets while selectedDepartmentIndex is still -1.
        TextView departmentsView = fragment.atvDepartments;
        if (departmentsView != null) {
            departmentsView.setError(null);
        } else {
            a_2.O0("atvDepartments");
            throw null;
        }
    }
}
