// Stands for androidx.compose.runtime.internal.ComposableLambda under the name compose.ComposableContent, the type of
// the program's static composable content fields (made by ComposableLambdaFactory.create, which gives a u0.b_2).
package compose;

public interface ComposableContent extends androidx.compose.runtime.internal.ComposableLambda {
}
