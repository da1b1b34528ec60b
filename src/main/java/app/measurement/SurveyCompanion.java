/*
 * Exposes the one shared SurveySerializer instance through a serializer() method.
 */
package app.measurement;

import kotlinx.serialization.KSerializer;

public final class SurveyCompanion {
    public final KSerializer serializer() {
        return SurveySerializer.INSTANCE;
    }
}
