package app.survey;

import xk.b_2;

/**
 * Exposes the shared SurveyCollectionEntrySerializer singleton as a b_2.
 */
public final class SurveyCollectionEntryCompanion {
    public final b_2 serializer() {
        return SurveyCollectionEntrySerializer.INSTANCE;
    }
}
