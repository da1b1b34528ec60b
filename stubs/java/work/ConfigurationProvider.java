// Stands for androidx.work.Configuration.Provider under a changed name (the application supplies
// WorkManager's configuration).
package work;

public interface ConfigurationProvider extends androidx.work.Configuration.Provider {}
