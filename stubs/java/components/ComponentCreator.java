// Stands for dagger.hilt.android.components.ActivityRetainedComponent under a changed name (a marker the
// program's activity-retained component implements).
package components;

public interface ComponentCreator extends dagger.hilt.android.components.ActivityRetainedComponent {}
