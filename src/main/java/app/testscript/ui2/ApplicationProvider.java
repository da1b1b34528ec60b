/*
 * Gets the Application for a ProviderScope by passing the scope's context to c_2.k1 and requiring
 * the result to be non-null.
 */
package app.testscript.ui2;

import android.app.Application;

import com.bumptech.glide.c_2;

import checks.IoUtils;
import modules.ProviderScope;
import providers.Provider;

public abstract class ApplicationProvider implements Provider {

    public static Application provideApplication(ProviderScope scope) {
        Application application = c_2.k1(scope.context);
        IoUtils.requireNonNull(application);
        return application;
    }
}
