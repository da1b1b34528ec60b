// Stands for a minified library holder of per-network-kind timeouts in milliseconds (read by SpeedTestHelper.toTimeout).
package app.timeouts;

public final class Timeouts {
    public static final long forFirstType = 10_000L;
    public static final long forSecondType = 20_000L;
    public static final long forThirdType = 30_000L;
}
