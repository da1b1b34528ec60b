// Stands for androidx.work.WorkerFactory under the name the application's field uses (it holds the Hilt
// worker factory, c4.a_2).
package tracking;

public abstract class AnalyticsTracker extends androidx.work.WorkerFactory {}
