/*
 * Gives callers SurveyCell's KSerializer, the SurveyCellSerializer singleton.
 */
package survey.db;

import kotlinx.serialization.KSerializer;

public final class SurveyCellCompanion {

    public final KSerializer<SurveyCell> serializer() {
        return SurveyCellSerializer.INSTANCE;
    }
}
