// Stands for a minified library class constructed with one int (a capacity) as a shared constant.
package app.helpers;

public final class CapacityHolder {
    public final int capacity;

    public CapacityHolder(int capacity) {
        this.capacity = capacity;
    }
}
