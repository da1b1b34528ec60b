package storage;

import java.util.concurrent.locks.ReentrantLock;

/** The lock SupportQueryStore's adapters share, so a query and a write of the store never interleave. */
public final class StoreLock extends ReentrantLock {
}
