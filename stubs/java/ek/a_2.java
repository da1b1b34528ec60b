// Stands for kotlin.jvm.functions.Function0 under its minified name; callers use it without type arguments
// (often beside SuspendLambda, whose Function<Object> clashes with a raw Function0), so it fixes them to Object.
package ek;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
