// Stands for the two lambdas of androidx.navigation.Navigation.findViewNavController under the name
// androidx.lifecycle.m1_2: N steps from a view to its parent view, O reads the NavController held by a view;
// M is NavOptionsBuilder.popUpTo's default PopUpToBuilder block, which sets nothing.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.jvm.functions.Function1;

public final class m1_2 {
    private m1_2() {}

    /** popUpTo's default block: leaves the PopUpToBuilder as it is. */
    public static final Function1<androidx.navigation.PopUpToBuilder, kotlin.Unit> M = builder -> kotlin.Unit.INSTANCE;

    /** view -> view.parent as? View */
    public static final Function1<View, View> N = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    /** view -> the NavController set on it (Navigation.setViewNavController), or null. */
    public static final Function1<View, NavController> O = view -> {
        try {
            return Navigation.findNavController(view);
        } catch (IllegalStateException none) {
            return null;
        }
    };
}
