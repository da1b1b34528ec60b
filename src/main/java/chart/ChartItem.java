package chart;

/**
 * An event that a screen's view model sends to its screen through a channel (EmptyHeader: ask
 * for focus on the form again; IndexedHeader: go to the item at an index).
 */
public interface ChartItem {
}
