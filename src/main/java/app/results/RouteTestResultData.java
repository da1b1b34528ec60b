/*
 * Wraps one Survey as a route result. surveyData and route hold the same reference, and equals,
 * hashCode and toString read only surveyData.
 */
package app.results;

import app.measurement.Survey;

public final class RouteTestResultData extends ResultData {
    public final Survey surveyData;
    /** The same survey, under the name the testing directions read it by. */
    public final Survey route;

    /**
     * The argument is not checked. hashCode calls surveyData.hashCode() directly, so a null survey
     * makes hashing throw NullPointerException.
     */
    public RouteTestResultData(Survey surveyData) {
        this.surveyData = surveyData;
        this.route = surveyData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteTestResultData)) {
            return false;
        }
        RouteTestResultData other = (RouteTestResultData) o;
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
        return "RouteTestResultData(surveyData=" + surveyData + ")";
    }
}
