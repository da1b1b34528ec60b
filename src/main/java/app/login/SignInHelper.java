/*
 * Passes a context and credentials to the authentication manager with a false flag, after checking
 * that all three are non-null.
 */
package app.login;

import android.content.Context;

import app.runtime.RuntimeHelpers;
import app.util.cancel.TenancyServiceFactory;

public final class SignInHelper {
    public final AuthenticationManager authManager;
    public final TenancyServiceFactory sessionStore;

    public SignInHelper(TenancyServiceFactory sessionStore, AuthenticationManager authenticationManager) {
        RuntimeHelpers.checkNotNullParameter(authenticationManager, "authenticationManager");
        this.sessionStore = sessionStore;
        this.authManager = authenticationManager;
    }

    public final void signIn(Context context, String username, String password) {
        RuntimeHelpers.checkNotNullParameter(username, "username");
        RuntimeHelpers.checkNotNullParameter(password, "password");
        RuntimeHelpers.checkNotNullParameter(context, "context");
        // The argument order differs from this method's own: username and password come before the
        // context.
        this.authManager.login(username, password, context, false);
    }
}
