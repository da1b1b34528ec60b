/*
 * Coroutine body that records one ping sample on the view model's speed chart, passing the elapsed
 * value captured at construction, the label ping and the view model's startTimeMillis to
 * SpeedChartHelper.addEntry.
 */
package app.sitetest;

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel;

import speedtest.ui2.SpeedChartHelper;

public final class PingGraphCoroutine extends yj.h_2 implements ek.e_2 {
    public final long $elapsed;
    public final SiteCellTestScreenViewModel this$0;

    public PingGraphCoroutine(SiteCellTestScreenViewModel siteCellTestScreenViewModel, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = siteCellTestScreenViewModel;
        this.$elapsed = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PingGraphCoroutine(this.this$0, this.$elapsed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PingGraphCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        SiteCellTestScreenViewModel siteCellTestScreenViewModel = this.this$0;
        // The local settingsRepository holds speedTestGraphHandler; startTimeMillis is read when
        // the body runs, not when it is built, so a task start handled by SiteCellTaskListener in
        // between changes the value sent.
        SpeedChartHelper settingsRepository = siteCellTestScreenViewModel.speedTestGraphHandler;
        if (settingsRepository != null) {
            settingsRepository.addEntry(this.$elapsed, "ping", siteCellTestScreenViewModel.startTimeMillis);
            return kotlin.Unit.INSTANCE;
        }
        // Reached only when the handler is null: O0 gets the field name, and throw null raises a
        // NullPointerException if O0 returns.
        lh.a_2.O0("speedTestGraphHandler");
        throw null;
    }
}
