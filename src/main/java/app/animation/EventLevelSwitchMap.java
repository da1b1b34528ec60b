/*
 * Builds, at class load, a lookup table sized to the number of LogLevel constants, with slots 0, 1
 * and 2 holding 1, 2 and 3. Any slot whose guarded step throws NoSuchFieldError keeps the default
 * 0.
 */
package app.animation;

import app.metrics.LogLevel;

public abstract class EventLevelSwitchMap {
    public static final int[] $SwitchMap$app$metrics$Level;

    static {
        int[] map = new int[LogLevel.values().length];
        try {
            LogLevel level = LogLevel.INFO;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LogLevel level = LogLevel.INFO;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            LogLevel level = LogLevel.INFO;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$metrics$Level = map;
    }
}
