/*
 * Mutation with no data of its own: both apply paths refuse to run, while equality, hashing and
 * printing rely only on the base class.
 */
package app.mutation;

import app.mutation.MutationDocument;
import app.time.Timestamp;

/** A mutation that may only be used inside transactions; applying it anywhere else fails. */
public final class VerifyMutation extends Mutation {
    protected VerifyMutation() {
        super(null, null);
    }

    @Override
    public Snapshot apply(
            MutationDocument mutationDocument, Snapshot maybeDoc, Timestamp serverTimestamp) {
        com.bumptech.glide.d_2.h0("VerifyMutation should only be used in Transactions.");
        // If the call above returns, throw null raises NullPointerException, so neither apply
        // method ever returns normally.
        throw null;
    }

    @Override
    public void applyLocal(MutationDocument mutationDocument, PendingWrite p) {
        com.bumptech.glide.d_2.h0("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public Snapshot inverse() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VerifyMutation that = (VerifyMutation) o;
        return baseEquals(that);
    }

    @Override
    public int hashCode() {
        return baseHashCode();
    }

    @Override
    public String toString() {
        return "VerifyMutation{" + baseToString() + "}";
    }
}
