// Stands for io.grpc.StatusException (not served): a failed call's status, as the cause of a Firestore error.
package platform;

public class RpcStatusException extends Exception {
    public RpcStatusException(String message) {
        super(message);
    }
}
