package com.bumptech.glide;

import java.util.List;

import app.tenancy.TenancyRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The program's tenancy store helpers, in their suspending form (the store's work is blocking and
 * done at once).
 */
public final class TenancyHelper {
    private TenancyHelper() {
    }

    /** Replaces every stored tenancy with the given ones, in one transaction. */
    public static Object replaceTenancies(TenancyRepository repository, List tenancies, Continuation continuation) {
        repository.replaceTenancies(tenancies);
        return Unit.INSTANCE;
    }
}
