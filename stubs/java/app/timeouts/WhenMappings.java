// Stands for the Kotlin compiler's when-mapping of NetworkType (minified) that SpeedTestHelper.toTimeout switches on.
package app.timeouts;

import app.network.NetworkType;

public final class WhenMappings {
    public static final int[] $SwitchMap$app$network$NetworkType = new int[NetworkType.values().length];

    static {
        $SwitchMap$app$network$NetworkType[NetworkType.FIRST.ordinal()] = 1;
        $SwitchMap$app$network$NetworkType[NetworkType.SECOND.ordinal()] = 2;
        $SwitchMap$app$network$NetworkType[NetworkType.THIRD.ordinal()] = 3;
    }
}
