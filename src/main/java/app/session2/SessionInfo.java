/*
 * Holds one session's identifiers, index, timestamp and data-collection status, plus a mutable
 * installation id that starts as an empty string. equals, hashCode and toString all cover all six
 * fields, including the mutable one. Changing firebaseInstallationId after the object is used as a
 * hash key or set member therefore changes both its hash and its equality.
 */
package app.session2;

import app.base.Helpers;

import app.compose.util.AppUtils;

import runtime.Checks;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public String firebaseInstallationId;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus) {
        // Only the two id strings are checked for null. The status is stored unchecked, and
        // hashCode later calls hashCode on it.
        Checks.checkParameterNotNull(sessionId, "sessionId");
        Checks.checkParameterNotNull(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        // This is the only field not set from an argument. It stays mutable so it can be filled in
        // after construction.
        this.firebaseInstallationId = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        return Checks.equal(this.sessionId, sessionInfo.sessionId) && Checks.equal(this.firstSessionId, sessionInfo.firstSessionId) && this.sessionIndex == sessionInfo.sessionIndex && this.eventTimestampUs == sessionInfo.eventTimestampUs && Checks.equal(this.dataCollectionStatus, sessionInfo.dataCollectionStatus) && Checks.equal(this.firebaseInstallationId, sessionInfo.firebaseInstallationId);
    }

    @Override
    public final int hashCode() {
        // Starts from sessionId.hashCode() * 31 and folds in firstSessionId, sessionIndex and
        // eventTimestampUs through the combine helpers with 31. It then adds the status hash,
        // multiplies by 31 and adds the installation-id hash. This matches the field order in
        // equals.
        return this.firebaseInstallationId.hashCode() + ((this.dataCollectionStatus.hashCode() + Helpers.combineLongHash(this.eventTimestampUs, AppUtils.hashCombineInt(this.sessionIndex, AppUtils.hashCombineString(this.firstSessionId, this.sessionId.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionInfo(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", eventTimestampUs=");
        sb.append(this.eventTimestampUs);
        sb.append(", dataCollectionStatus=");
        sb.append(this.dataCollectionStatus);
        sb.append(", firebaseInstallationId=");
        // Appends the installation id and the closing parenthesis, and returns the finished
        // string.
        return Helpers.appendStringChar(sb, this.firebaseInstallationId, ')');
    }
}
