// Stands for kotlin.jvm.functions.Function1 under a changed name (callers use it without type arguments).
package functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
