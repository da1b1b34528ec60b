/*
 * Continuation that calls TestFlowMapper.d again with a null first argument and itself when
 * resumed, after saving the result and setting the sign bit of label. It acts the same as
 * FetchTeamConfigContinuation.
 */
package app.remotesettings;

public final class FetchTeamsContinuation extends yj.c_2 {
    public final TestFlowMapper repository;
    public Object result;
    public int label;

    public FetchTeamsContinuation(final TestFlowMapper repository, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.d(null, this);
    }
}
