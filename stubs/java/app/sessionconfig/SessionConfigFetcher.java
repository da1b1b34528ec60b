// Stands for Firebase Sessions' RemoteSettings (not served) under a changed name: the settings fetched from
// Firebase's settings server, which is not reached here, so every value is left unset and fetch does nothing.
package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import time.Duration;

public final class SessionConfigFetcher implements SessionConfigSource {
    @Override
    public Boolean isSessionEnabled() {
        return null;
    }

    @Override
    public Duration getRestartTimeout() {
        return null;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Double getSamplingRate() {
        return null;
    }
}
