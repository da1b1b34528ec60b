// Stands for kotlin.jvm.functions.Function2; callers implement it without type arguments next to
// SuspendLambda (whose Function<Object> clashes with a raw Function2), so it fixes them to Object.
package ek;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
