// Stands for the Firebase transport runtime's TransportScheduleCallback (not served): complete(null) on success, else the error.
package app.task;

public interface TaskCompletionSource {
    void complete(Exception error);
}
