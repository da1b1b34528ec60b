// Stands for dagger.hilt.internal.GeneratedComponentManager under a changed name (the sign-in fragments' Hilt base implements it with generatedComponent()).
package app.component;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {}
