/*
 * Flow that collects upstream through a TestFlowMapper. The mapper is built around the downstream
 * collector, the repository and a variant number taken from mode. All collection is handed to
 * upstream, so every value reaches the collector only through the mapper.
 */
package app.remotesettings;

import kotlinx.coroutines.flow.x0_2;

public final class MappedSettingsFlow implements kotlinx.coroutines.flow.j_2 {

    // Selects which TestFlowMapper variant wraps the collector.
    public final int mode;

    public final kotlinx.coroutines.flow.j_2 upstream;

    public final RemoteSettingsRepositoryImpl repository;

    public MappedSettingsFlow(x0_2 upstream, RemoteSettingsRepositoryImpl repository, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public final Object a(kotlinx.coroutines.flow.k_2 collector, kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        // Mode 0 selects variant 0. Every other value, for example 1 or 5, selects variant 1.
        switch (this.mode) {
            case 0:
                TestFlowMapper mapper = new TestFlowMapper(collector, this.repository, 0);
                kotlinx.coroutines.flow.j_2 flow = this.upstream;
                Object result = flow.a(mapper, continuation);
                // COROUTINE_SUSPENDED is passed through when upstream suspends. Otherwise
                // collection has finished and Unit is returned.
                if (result == xj.a_2.COROUTINE_SUSPENDED) {
                    unit = result;
                }

                return unit;
            default:
                mapper = new TestFlowMapper(collector, this.repository, 1);
                flow = this.upstream;
                result = flow.a(mapper, continuation);
                if (result == xj.a_2.COROUTINE_SUSPENDED) {
                    unit = result;
                }

                return unit;
        }
    }
}
