package app.component;

import app.reachability.ReachabilityState;

public interface ComponentSupplier {
  ReachabilityState get();
}
