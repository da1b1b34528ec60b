// Stands for Firebase Sessions' SessionsSettings (not served) under a changed name: the local (manifest) and
// remote session settings; load brings both up to date, the local ones first.
package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TenancyRepositoryApi {
    public final SessionConfigSource localSettings;
    public final SessionConfigSource remoteSettings;

    public TenancyRepositoryApi(SessionConfigSource localSettings, SessionConfigSource remoteSettings) {
        this.localSettings = localSettings;
        this.remoteSettings = remoteSettings;
    }

    public Object load(Continuation continuation) {
        // Neither source here suspends; a suspended fetch hands its marker back to the caller.
        Object local = localSettings.fetch(continuation);
        if (local == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return local;
        }
        Object remote = remoteSettings.fetch(continuation);
        return remote == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? remote : Unit.INSTANCE;
    }
}
