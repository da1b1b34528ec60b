package app.util.cancel;

import http.HttpResponse;

import java.util.Optional;

public final class OptionalMapper implements Mapper {
    public final Mapper delegate;

    public OptionalMapper(Mapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object what) {
        HttpResponse response = (HttpResponse) what;
        // A null from the delegate becomes an empty Optional rather than a null result.
        return Optional.ofNullable(this.delegate.apply(response));
    }
}
