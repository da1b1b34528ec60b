package callbacks;

import com.bralatro.surveyor.login.silent.SilentLoginViewModel;

import app.login2.LoginErrorType;
import firestoreapi.DocumentSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import login.Credentials;

/**
 * Success callbacks that the program's screens pass to a task; kind selects the one (20: the
 * stored-credentials document of the silent sign-in).
 */
public final class SuccessCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SuccessCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 20: {
                // The document holds the user name and password to sign in with; a document that
                // is missing or lacks either ends the silent sign-in with CREDENTIALS_NOT_FOUND.
                SilentLoginViewModel viewModel = (SilentLoginViewModel) first;
                Function1 onSuccess = (Function1) second;
                Function1 onFailure = (Function1) third;
                DocumentSnapshot snapshot = (DocumentSnapshot) result;
                String username = snapshot != null ? snapshot.getString("username") : null;
                String password = snapshot != null ? snapshot.getString("password") : null;
                if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                    viewModel.submittingState.j(Boolean.FALSE);
                    onFailure.invoke(LoginErrorType.CREDENTIALS_NOT_FOUND);
                } else {
                    onSuccess.invoke(new Credentials(username, password));
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
