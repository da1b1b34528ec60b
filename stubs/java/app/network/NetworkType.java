// Stands for a minified library enum of network kinds that SpeedTestHelper.toTimeout maps to timeouts.
package app.network;

public enum NetworkType {
    FIRST, SECOND, THIRD
}
