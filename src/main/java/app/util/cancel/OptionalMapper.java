/*
 * Wraps a Retrofit converter so that each converted response body comes back inside an Optional,
 * which is empty when the delegate returns null.
 */
package app.util.cancel;

import okhttp3.ResponseBody;

import java.util.Optional;

public final class OptionalMapper implements Converter {
    public final retrofit2.Converter delegate;

    public OptionalMapper(retrofit2.Converter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object what) throws java.io.IOException {
        ResponseBody response = (ResponseBody) what;
        return Optional.ofNullable(this.delegate.convert(response));
    }
}
