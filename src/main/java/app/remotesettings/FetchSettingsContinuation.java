/*
 * Continuation handed to RemoteSettingsRepositoryImpl.getTeamTestScripts; on resume it saves the
 * result and calls that method again with itself.
 */
package app.remotesettings;

public final class FetchSettingsContinuation extends yj.c_2 {
    public final RemoteSettingsRepositoryImpl repository;
    public Object result;
    public int label;

    public FetchSettingsContinuation(final RemoteSettingsRepositoryImpl repository, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getTeamTestScripts(this);
    }
}
