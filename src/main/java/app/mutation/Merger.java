package app.mutation;

import app.dranero.ProtoValue;
import app.time.Timestamp;

/**
 * Produces a new value either from a timestamp and a previous value or from two values.
 */
public interface Merger {
    /**
     * Builds a new value from a timestamp and the previously merged value.
     */
    ProtoValue merge(Timestamp timeNanos, ProtoValue merged);
    /**
     * Combines two values into one.
     */
    ProtoValue combine(ProtoValue first, ProtoValue second);
}
