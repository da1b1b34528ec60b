// Stands for dagger.hilt.internal.GeneratedComponent under a changed name; the same thing as pi.a_2, so it extends that.
package generated;

public interface GeneratedComponentMarker extends pi.a_2 {
}
