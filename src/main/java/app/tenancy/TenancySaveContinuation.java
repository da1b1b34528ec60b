/*
 * Resumes TenancyManager.checkTenancies: it stores the result, sets the top bit of stateFlags, and
 * calls checkTenancies again with itself.
 */
package app.tenancy;

public final class TenancySaveContinuation extends yj.c_2 {
    public final TenancyManager loader;
    public Object result;
    public int stateFlags;

    public TenancySaveContinuation(TenancyManager loader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.stateFlags |= 0x80000000;
        loader.checkTenancies(this);
        // The return value of checkTenancies is dropped, so the caller always gets Unit, even if
        // that call suspended.
        return kotlin.Unit.INSTANCE;
    }
}
