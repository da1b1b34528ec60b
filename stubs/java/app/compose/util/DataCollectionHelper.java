// Stands for Firebase Crashlytics' DataCollectionArbiter (not served): the task source that approves sending.
package app.compose.util;

public class DataCollectionHelper {
    public Object dataCollectionResult = new tasks.ResultSource();
}
