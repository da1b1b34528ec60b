// Stands for kotlin.ResultKt (throwOnFailure) under another minified holder name.
package speedtest.ui2;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
