// Stands for kotlin.comparisons.ReverseOrderComparator (what sortedDescending sorts with) under a changed name.
package comparisons;

import java.util.Comparator;

@SuppressWarnings("rawtypes")
public final class ValueComparator {
    public static final Comparator INSTANCE = kotlin.comparisons.ComparisonsKt.reverseOrder();

    private ValueComparator() {
    }
}
