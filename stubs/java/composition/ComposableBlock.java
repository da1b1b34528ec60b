// Stands for androidx.compose.runtime.internal.ComposableLambda under the name composition.ComposableBlock,
// as the type of ComposableSingletons fields; u0.b_2 (the holder of a real ComposableLambdaImpl) implements it.
package composition;

public interface ComposableBlock extends androidx.compose.runtime.internal.ComposableLambda {
}
