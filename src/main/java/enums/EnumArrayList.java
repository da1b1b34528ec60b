/*
 * Presents a fixed array of enum constants as an indexed list and answers membership and position
 * from the element's ordinal instead of scanning the array. contains and indexOf read the slot at
 * that ordinal and compare by identity, so they only give correct answers when each constant is
 * stored at its own ordinal position.
 */
package enums;

import java.io.Serializable;

import checks.NullChecks;

import collections.WorkerState;


public final class EnumArrayList extends WorkerState implements Serializable {
    public final Enum[] values;

    public EnumArrayList(Enum[] entries) {
        this.values = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        NullChecks.checkParameterNotNull(element2, "element");
        int ordinal = element2.ordinal();
        Enum[] values = this.values;
        NullChecks.checkParameterNotNull(values, "<this>");
        // An ordinal outside the array yields null, which never equals a non-null enum. For
        // example, ordinal 5 with 3 values gives false.
        return ((ordinal < 0 || ordinal > values.length - 1) ? null : values[ordinal]) == element2;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        NullChecks.checkParameterNotNull(element2, "element");
        int ordinal = element2.ordinal();
        Enum[] values = this.values;
        NullChecks.checkParameterNotNull(values, "<this>");
        return ((ordinal < 0 || ordinal > values.length - 1) ? null : values[ordinal]) == element2 ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        NullChecks.checkParameterNotNull(element2, "element");
        // Lookup goes by ordinal, so the last index is the same one indexOf finds.
        return indexOf(element2);
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final Object get(int index) {
        int length = this.values.length;
        // The bounds check comes before indexing so that the exception reports both the index and
        // the size.
        if (index >= 0 && length > index) {
            return this.values[index];
        }
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
    }
}
