/*
 * Suspension state for TenancyManager.saveTenancyImages, with slots for a tenancy list, a context
 * and preferences that are kept across suspension points. Resuming stores the result, sets the top
 * bit of stateFlags, and calls that method again with null for its first three arguments and
 * itself last.
 */
package app.tenancy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class TenancyQueryContinuation extends yj.c_2 {
    public final TenancyManager repository;
    public Object result;
    public List tenancies;
    public Context context;
    public SharedPreferences preferences;
    public int stateFlags;

    public TenancyQueryContinuation(TenancyManager repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.stateFlags |= 0x80000000;
        return repository.saveTenancyImages(null, null, null, this);
    }
}
