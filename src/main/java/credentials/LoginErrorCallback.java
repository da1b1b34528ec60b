package credentials;

import com.bralatro.surveyor.login.silent.SilentLoginViewModel;

import app.login2.LoginErrorType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure callbacks of the silent sign-in; kind selects the one (2: the credentials lookup failed
 * with the given error type, which the screen shows).
 */
public final class LoginErrorCallback implements Function1<Object, Object> {
    public final SilentLoginViewModel viewModel;
    public final int kind;

    public LoginErrorCallback(SilentLoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        switch (kind) {
            case 2:
                viewModel.submittingState.j(Boolean.FALSE);
                viewModel.errorMessageState.j(error instanceof LoginErrorType ? error : LoginErrorType.CONNECTION_ERROR);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
