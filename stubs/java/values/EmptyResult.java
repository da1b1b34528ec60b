// Stands for kotlin.Unit under a changed name: a holder of its one value (declarations of the type use kotlin.Unit).
package values;

public final class EmptyResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyResult() {
    }
}
