/*
 * Wraps one Survey as a site result, readable as surveyData or site. Both fields hold one
 * reference, and value equality and hashing depend on it alone.
 */
package app.results;

import app.measurement.Survey;

public final class SiteTestResultData extends ResultData {
    public final Survey surveyData;
    /** The same survey, under the name the testing directions read it by. */
    public final Survey site;

    /**
     * The constructor stores a null survey without complaint. equals then relies on lh.a_2.t,
     * while hashCode throws NullPointerException.
     */
    public SiteTestResultData(Survey surveyData) {
        this.surveyData = surveyData;
        this.site = surveyData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiteTestResultData)) {
            return false;
        }
        SiteTestResultData other = (SiteTestResultData) o;
        if (!lh.a_2.t(surveyData, other.surveyData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return surveyData.hashCode();
    }

    @Override
    public final String toString() {
        return "SiteTestResultData(surveyData=" + surveyData + ")";
    }
}
