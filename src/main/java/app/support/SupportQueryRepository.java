package app.support;

import speedtest.ui2.Intrinsics;

/**
 * Gives access to the support query store, which must not be null.
 */
public final class SupportQueryRepository {
    public final SupportQueryStore dao;

    public SupportQueryRepository(SupportQueryStore supportQueryDao) {
        Intrinsics.checkNotNullParameter(supportQueryDao, "supportQueryDao");
        this.dao = supportQueryDao;
    }
}
