// Stands for kotlin.jvm.functions.Function1 under its minified name; callers use it without type arguments
// (often beside SuspendLambda, whose Function<Object> clashes with a raw Function1), so it fixes them to Object.
package ek;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
