// Stands for kotlin.jvm.functions.Function2 under a changed name (callers use it without type arguments).
package ek;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
