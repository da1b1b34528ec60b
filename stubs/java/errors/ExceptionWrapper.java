// Stands for io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException under its minified name (the real
// class is final): the error of a stream that had no error handler, wrapped before it goes to RxJavaPlugins.onError.
package errors;

public final class ExceptionWrapper extends RuntimeException {
    public ExceptionWrapper(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
