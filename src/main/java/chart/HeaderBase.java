package chart;

/**
 * Base of the screen events that carry no more than an index.
 */
public abstract class HeaderBase implements ChartItem {
}
