package app.sitetest;

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel;

import speedtest.ui2.SpeedChartHelper;

/**
 * Coroutine that adds one ping sample, given as an elapsed value, to the speed test graph.
 */
public final class PingGraphCoroutine extends yj.h_2 implements ek.e_2 {
    public final long $elapsed;
    public final SiteCellTestScreenViewModel this$0;

    public PingGraphCoroutine(SiteCellTestScreenViewModel siteCellTestScreenViewModel, long j, wj.d_2 continuation) {
        super(2, continuation);
        this.this$0 = siteCellTestScreenViewModel;
        this.$elapsed = j;
    }

    @Override
    public final wj.d_2 create(Object obj, wj.d_2 continuation) {
        return new PingGraphCoroutine(this.this$0, this.$elapsed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PingGraphCoroutine) create((pk.y_2) obj, (wj.d_2) obj2)).invokeSuspend(sj.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xj.a_2 coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        SiteCellTestScreenViewModel siteCellTestScreenViewModel = this.this$0;
        // The handler must be set before this coroutine runs. If it is null, the named-field check
        // at the end throws instead of the entry being skipped.
        SpeedChartHelper settingsRepository = siteCellTestScreenViewModel.speedTestGraphHandler;
        if (settingsRepository != null) {
            // Passing startTimeMillis ties the sample to the run start recorded when the task
            // began.
            settingsRepository.addEntry(this.$elapsed, "ping", siteCellTestScreenViewModel.startTimeMillis);
            return sj.w_2.a;
        }
        lh.a_2.O0("speedTestGraphHandler");
        throw null;
    }
}
