// Stands for a minified supplier interface of Play services (com.google.common.base.Supplier's get()).
package crashreport.tasks;

public interface ValueSupplier {
    Object get();
}
