// Stands for kotlin.jvm.functions.Function3 under its minified name; callers use it without type arguments
// (often beside SuspendLambda, whose Function<Object> clashes with a raw Function3), so it fixes them to Object.
package ek;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
