/*
 * Coroutine body that takes a paused-surveys view model and, when run, builds a
 * PausedSurveysLoader for it and passes that, with the view model's dispatcher and a scope taken
 * from the view model, to fc.b1_2.K. It captures nothing but the view model, so create copies just
 * that reference.
 */
package app.sitetest;

import com.bralatro.surveyor.main.testing.sitetest.PausedSurveysViewModel;

public final class PausedSurveysCoroutine extends yj.h_2 implements ek.e_2 {
    public final PausedSurveysViewModel this$0;

    public PausedSurveysCoroutine(PausedSurveysViewModel pausedSurveysViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = pausedSurveysViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PausedSurveysCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PausedSurveysCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        PausedSurveysViewModel pausedSurveysViewModel = this.this$0;
        pausedSurveysViewModel.getClass();
        kotlinx.coroutines.CoroutineScope viewModelScope = si.f_2.L(pausedSurveysViewModel);
        // The loader is built from the same view model and a null continuation, not from this
        // coroutine.
        PausedSurveysLoader pausedSurveysLoader = new PausedSurveysLoader(pausedSurveysViewModel, null);
        // invokeSuspend does not check what K returns and finishes with Unit as soon as K returns.
        fc.b1_2.K(viewModelScope, pausedSurveysViewModel.dispatcher, 0, pausedSurveysLoader, 2);
        return kotlin.Unit.INSTANCE;
    }
}
