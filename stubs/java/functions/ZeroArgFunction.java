// Stands for kotlin.jvm.functions.Function0 under a changed name (callers use it without type arguments).
package functions;

public interface ZeroArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
