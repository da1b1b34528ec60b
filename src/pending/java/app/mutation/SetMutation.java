/*
 * Mutation that replaces a document's whole contents with a stored value plus field-transform
 * results. apply handles a server-acknowledged write: it checks the key and precondition, then
 * writes the data with server transform results. applyLocal writes the same data with locally
 * computed transform results and the pending write's version. Equality covers the base state, the
 * value and the transforms.
 */
package app.mutation;

import app.model.DocumentKey;
import app.model.DocumentVersion;
import app.mutation.MutationDocument;
import app.model.NodeValue;
import app.time.Timestamp;

import java.util.ArrayList;
import java.util.HashMap;

public final class SetMutation extends Mutation {
    public final NodeValue value;

    public SetMutation(
            DocumentKey key,
            NodeValue value,
            Precondition precondition,
            ArrayList fieldTransforms) {
        super(key, precondition, fieldTransforms);
        this.value = value;

    }

    @Override
    public Snapshot apply(
            MutationDocument mutationDocument, Snapshot maybeDoc, Timestamp serverTimestamp) {

        verifyKeyMatches(mutationDocument);

        // A failed precondition returns the given snapshot unchanged and leaves the document
        // untouched.
        if (!precondition.isValidFor(mutationDocument)) {
            return maybeDoc;
        }

        HashMap transformResults =
                serverTransformResults(serverTimestamp, mutationDocument);
        NodeValue newData = new NodeValue(value.copyData());
        newData.putAll(transformResults);
        // setContents receives the document's current version before the next lines mark its state
        // as 1 and reset the version to NONE.
        mutationDocument.setContents(mutationDocument.version, newData);
        mutationDocument.documentState = 1;
        mutationDocument.version = DocumentVersion.NONE;
        return null;
    }

    @Override
    public void applyLocal(MutationDocument mutationDocument, PendingWrite p) {
        // The local path skips the precondition check and marks state 2, where apply marks state
        // 1.
        verifyKeyMatches(mutationDocument);
        NodeValue newData = new NodeValue(value.copyData());
        HashMap transformResults =
                localTransformResults(mutationDocument, p.transformResults);
        newData.putAll(transformResults);
        mutationDocument.setContents(p.version, newData);
        mutationDocument.documentState = 2;
    }

    @Override
    public Snapshot inverse() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetMutation that = (SetMutation) o;
        return baseEquals(that)
                && value.equals(that.value)
                && fieldTransforms.equals(that.fieldTransforms);
    }

    @Override
    public int hashCode() {
        // fieldTransforms is left out of the hash; this stays consistent because equal mutations
        // share the same value and base hash.
        return baseHashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "SetMutation{" + baseToString() + ", value=" + value + "}";
    }
}
