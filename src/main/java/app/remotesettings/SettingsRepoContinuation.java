/*
 * Continuation handed to SettingsChecker.applySnrConfig. On resume it stores the result, sets the
 * sign bit of label, and calls applySnrConfig again with a null first argument and itself.
 */
package app.remotesettings;

public final class SettingsRepoContinuation extends yj.c_2 {
    public final SettingsChecker repository;
    public Object result;
    public int label;
    public SettingsChecker repositoryRef;

    public SettingsRepoContinuation(final SettingsChecker repository, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.applySnrConfig(null, this);
    }
}
