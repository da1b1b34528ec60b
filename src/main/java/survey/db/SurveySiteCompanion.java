/*
 * Gives callers SurveySite's KSerializer, the SurveySiteSerializer singleton.
 */
package survey.db;

import kotlinx.serialization.KSerializer;

public final class SurveySiteCompanion {

    public final KSerializer<SurveySite> serializer() {
        return SurveySiteSerializer.INSTANCE;
    }
}
