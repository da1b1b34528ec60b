// Stands for kotlin.jvm.functions.Function4 under its minified name; callers use it without type arguments
// (often beside SuspendLambda, whose Function<Object> clashes with a raw Function4), so it fixes them to Object.
package ek;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
