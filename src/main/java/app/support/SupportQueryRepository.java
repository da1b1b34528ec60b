package app.support;

import speedtest.ui2.Intrinsics;

import survey.SurveyCollectionRepositoryImpl;

/**
 * Gives access to the support query store, which must not be null.
 * <p>
 * It is also the survey collection repository: the view-model wiring hands this one object (binding 25)
 * to the support screen and, as app.survey.TenancyDaoImpl, to the map, test and history screens;
 * SurveyCollectionRepositoryImpl reads their surveys and points from the store's database.
 */
public final class SupportQueryRepository extends SurveyCollectionRepositoryImpl {
    public final SupportQueryStore dao;

    public SupportQueryRepository(SupportQueryStore supportQueryDao) {
        super(supportQueryDao);
        Intrinsics.checkNotNullParameter(supportQueryDao, "supportQueryDao");
        this.dao = supportQueryDao;
    }
}
