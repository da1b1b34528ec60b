/*
 * Coroutine body that asks the tenancy selection view model to load tenancies for the stored
 * context. create copies the model and context into a fresh instance for each continuation. invoke
 * builds one such instance and runs its body at once.
 */
package app.tenancy;

import android.content.Context;

import com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel;

public final class TenancySelectionAction extends yj.h_2 implements ek.e_2 {
    public final Context context;
    public final TenancySelectionViewModel model;

    public TenancySelectionAction(TenancySelectionViewModel model, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.context = context;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new TenancySelectionAction(model, context, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        TenancySelectionAction action = (TenancySelectionAction) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly and never a suspension marker.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(result);
        this.model.loadTenancies(this.context);
        return kotlin.Unit.INSTANCE;
    }
}
