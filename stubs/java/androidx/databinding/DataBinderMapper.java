// Stands for androidx.databinding.DataBinderMapper (data binding runtime, not served); b and c are getDataBinder under their minified names.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout's root view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** The binding for the root views of a merge layout, or null. */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    /** Mappers of the libraries this module depends on. */
    public List collectDependencies() {
        return java.util.Collections.emptyList();
    }
}
