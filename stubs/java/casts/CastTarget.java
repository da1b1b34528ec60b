// Stands for a type that a minified check receives only to reject any non-null value of it
// (app.base.Helpers.rejectNonNull); nothing else of it is left.
package casts;

public interface CastTarget {
}
