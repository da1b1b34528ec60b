// Stands for kotlin.ResultKt under a changed name.
package jvminternal;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
