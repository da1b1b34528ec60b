// Stands for the (minified) Firebase components type that ComponentSupplier hands out from get(); no member
// of it is called.
package app.reachability;

public interface ReachabilityState {
}
