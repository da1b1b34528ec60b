// Stands for the Firebase transport runtime's Priority enum (com.google.android.datatransport.Priority,
// not served) under its minified name, as PriorityMapping names its values.
package transport;

public enum EventDispatcher {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
