package scheduling;

/**
 * Schedules the workers that flush stored data to the server. Its scheduling of the support-query
 * flush (a unique periodic work, every 15 minutes, on a connected network) was inlined into
 * app.support.SupportClickHandler, which logs under this class's name.
 */
public final class FlushWorkScheduler {
    private FlushWorkScheduler() {
    }
}
