/*
 * Declares an empty marker annotation with no members, using default class retention.
 */
package app.markers;

public @interface MarkerThree {
}
