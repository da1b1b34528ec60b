// Stands for kotlin.collections.builders.ListBuilder (what buildList { } fills) under its minified name: a plain list.
package builders;

public final class StatisticList<E> extends java.util.ArrayList<E> {
    public StatisticList() {
        super();
    }
}
