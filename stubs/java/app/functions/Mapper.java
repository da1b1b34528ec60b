// Stands for java.util.function.Function as the merged SpeedTestHelper implements it (system property lookup).
package app.functions;

public interface Mapper extends java.util.function.Function<Object, Object> {
}
