// Stands for kotlin.jvm.functions.Function2 under its minified name; callers use it without type arguments
// (often beside SuspendLambda, whose Function<Object> clashes with a raw Function2), so it fixes them to Object.
package ek;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
