/*
 * Abstract base type with no members of its own, extended by Item and MonthHeader.
 */
package chart;

public abstract class Header {
}
