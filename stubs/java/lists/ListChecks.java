// Stands for kotlin.collections.CollectionsKt (throwIndexOverflow, which forEachIndexed calls) under a changed name.
package lists;

public final class ListChecks {
    private ListChecks() {}

    /** CollectionsKt.throwIndexOverflow(): an index went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
