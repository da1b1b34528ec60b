// Stands for a one-argument function (java.util.function.Function) under a changed name.
package functions;

public interface Transform extends java.util.function.Function<Object, Object> {
}
