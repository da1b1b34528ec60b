package app.survey;

import kotlin.coroutines.Continuation;

/** Reads survey_collection_table; SurveyCollectionDaoImpl runs the queries on SurveyDao's database. */
public interface SurveyCollectionDao {
    /** The surveys started between the two times (both included) for one tenancy; a suspending call. */
    Object getEntriesInRange(long startTime, long endTime, int tenancyId, Continuation continuation);
}
