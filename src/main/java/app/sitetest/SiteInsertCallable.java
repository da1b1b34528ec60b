package app.sitetest;

import java.util.concurrent.Callable;

import kotlin.Unit;
import survey.db.SiteDetails;
import survey.db.SurveyDbStore;

/**
 * Inserts one site in a transaction of its own (case 25 of crashreport.tasks.TaskCallable, kept
 * apart so that the site statements don't wait on the other cases' classes).
 */
public final class SiteInsertCallable implements Callable<Unit> {
    public final SurveyDbStore store;
    public final SiteDetails site;

    public SiteInsertCallable(SurveyDbStore store, SiteDetails site) {
        this.store = store;
        this.site = site;
    }

    @Override
    public Unit call() {
        store.database.beginTransaction();
        try {
            store.insertAdapter.insert(site);
            store.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            store.database.endTransaction();
        }
    }
}
