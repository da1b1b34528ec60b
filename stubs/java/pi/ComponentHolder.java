// Stands for dagger.hilt.internal.GeneratedComponentManager under a changed name (Hilt fragments implement
// it with generatedComponent()).
package pi;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {}
