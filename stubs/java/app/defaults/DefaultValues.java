// Stands for a minified library holder of the unspecified timeout (read by SpeedTestHelper.toTimeout).
package app.defaults;

public final class DefaultValues {
    public static final long unspecified = 0L;
}
