// Stands for a minified library interface whose one member is isEnabled() (a switch that a merged helper answers
// with true).
package runtime;

public interface Component {
    boolean isEnabled();
}
