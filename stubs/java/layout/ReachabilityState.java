// Stands for the minifier's outlined helpers under the holder name layout.ReachabilityState: a float mixed into a
// data class hash, and the last int and text appended to a toString builder.
package layout;

public final class ReachabilityState {
    private ReachabilityState() {
    }

    /** (hash(value) + result) * multiplier. */
    public static int hashFloat(float value, int result, int multiplier) {
        return (Float.hashCode(value) + result) * multiplier;
    }

    /** Appends value and tail and returns the built text. */
    public static String appendAndClose(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
