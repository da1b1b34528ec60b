// Stands for kotlinx.coroutines.GlobalScope under a changed name: a holder of its one instance.
package tasks;

public final class TenancyServiceFactory {
    public static final kotlinx.coroutines.GlobalScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;

    private TenancyServiceFactory() {
    }
}
