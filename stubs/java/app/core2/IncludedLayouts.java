// Stands for androidx.databinding.ViewDataBinding.IncludedLayouts under its minified name (the data binding runtime is not served).
package app.core2;

/** Per binding slot: names, binding indexes and layout ids of the layouts included in that slot's view group. */
public class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }
}
