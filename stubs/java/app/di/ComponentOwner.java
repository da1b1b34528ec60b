// Stands for dagger.hilt.internal.GeneratedComponentManager under a changed name (Hilt fragments implement it: generatedComponent()).
package app.di;

public interface ComponentOwner extends dagger.hilt.internal.GeneratedComponentManager<Object> {}
