package app.coverage;

import app.map.sites.MapNetworkSource;

/**
 * Holds the network source and local stores; this class itself adds nothing beyond keeping them.
 */
public final class CoverageRepository implements CoverageDataSource {
    public final MapNetworkSource source;
    public final DataStores stores;
    /** The coverage table's store, under the name CoverageLoader reads it by. */
    public final DataStores coverageDao;

    public CoverageRepository(MapNetworkSource source, DataStores stores) {
        super();
        this.source = source;
        this.stores = stores;
        this.coverageDao = stores;
    }
}
