package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the custom test script execution layout
 * (fragment_custom_test_script_execution_main): the recycler view that lists the running tests.
 */
public abstract class FragmentCustomTestScriptExecutionMainBinding extends androidx.databinding.i_2 {

    public final RecyclerView mainRecyclerView;

    public FragmentCustomTestScriptExecutionMainBinding(Object target, View root, RecyclerView mainRecyclerView) {
        super(target, root, 0);
        this.mainRecyclerView = mainRecyclerView;
    }

    public RecyclerView getRecyclerView() {
        return mainRecyclerView;
    }

}
