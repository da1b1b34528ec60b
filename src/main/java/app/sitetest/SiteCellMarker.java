/*
 * Empty interface with no members and no behavior of its own.
 */
package app.sitetest;

public interface SiteCellMarker {}
