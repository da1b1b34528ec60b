// Bridge: reaches the Compose runtime's internal updateChangedFlags by its JVM name, for ChangedFlags.kt.
package androidx.compose.runtime;

public final class ChangedFlagsJava {
    private ChangedFlagsJava() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
