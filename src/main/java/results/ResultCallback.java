package results;

/**
 * A callback the script editor's coroutines hand on to the function they were given once a value
 * is present (NotNullInvokeCoroutine, NullableStringInvokeCoroutine); running it acts on that
 * result.
 */
public interface ResultCallback extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
