// Stands for kotlin.jvm.functions.Function0 under a changed name (callers take it as a no-argument action).
package app.actions;

public interface ActionLambda extends functions.ZeroArgFunction {
}
