/*
 * Suspension state with slots for a tenancy DAO and a list. Resuming stores the result, sets the
 * top bit of stateFlags, and returns whatever com.bumptech.glide.c_2.o2 gives when called with two
 * nulls and this continuation.
 */
package app.tenancy;

import java.util.List;

public final class TenancyLoadContinuation extends yj.c_2 {
    public Object result;
    public int stateFlags;
    public TenancyDao repository;
    public List tenancies;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.stateFlags |= 0x80000000;
        return com.bumptech.glide.c_2.o2(null, null, this);
    }

    protected TenancyLoadContinuation() {
        super(null);
    }
}
