/*
 * Every intercept call throws IllegalAccessError, so any request through a client using it fails.
 */
package app.mock;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class MockInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) {
        throw new IllegalAccessError("MockInterceptor is only meant for testing and development purposes");
    }
}
