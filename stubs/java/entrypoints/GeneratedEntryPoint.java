// Stands for dagger.hilt.internal.GeneratedComponent under a changed name (a marker the singleton
// component implements).
package entrypoints;

public interface GeneratedEntryPoint extends dagger.hilt.internal.GeneratedComponent {}
