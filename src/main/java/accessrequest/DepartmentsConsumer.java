/*
 * Refills the form's department adapter with each received list. Once the fragment's department
 * field exists, it attaches a click listener built over the same adapter and fragment.
 */
package accessrequest;

import android.widget.ArrayAdapter;

import com.bralatro.surveyor.login.accessrequest.RequestAccessFragment;

import java.util.List;

import app.departments.Department;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows a received department list in the form's dropdown and records the user's choice.
 */
public final class DepartmentsConsumer implements Consumer<List<Department>> {
    public final ArrayAdapter<Department> adapter;
    public final int mode;
    public final RequestAccessFragment fragment;

    public DepartmentsConsumer(ArrayAdapter<Department> adapter, int mode, RequestAccessFragment fragment) {
        this.adapter = adapter;
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(List<Department> departments) {
        // Clearing first makes each list replace the previous one rather than add to it, so a
        // repeated emission does not duplicate entries. An empty list leaves the dropdown empty.
        adapter.clear();
        adapter.addAll(departments);
        adapter.notifyDataSetChanged();
        if (fragment.atvDepartments != null) {
            fragment.atvDepartments.setOnItemClickListener(new DepartmentItemClickListener(adapter, fragment));
        }
    }
}
