// Stands for androidx.databinding.ViewDataBinding under its minified name; the members, under both names, are in ViewDataBinding.
package androidx.databinding;

import android.view.View;

public abstract class i_2 extends ViewDataBinding {
    protected i_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
