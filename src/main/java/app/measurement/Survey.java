/*
 * Holds one survey record as thirteen nullable properties: identifiers, timing, name, test script,
 * floor, route and site, serialized by SurveySerializer under the serial names noted beside each
 * field. Deserialization goes through the seen0 constructor, where one bit per property says
 * whether that property was present. The no-argument and defaults-mask constructors build surveys
 * in code and always leave route and site null. equals, hashCode and toString each cover all
 * thirteen properties.
 */
package app.measurement;

import app.floor.FloorModel;
import app.routetest.Route;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import survey.db.SiteDetails;

@Serializable
public final class Survey {
    /**
     * Its serializer() returns the same SurveySerializer.INSTANCE as the static serializer()
     * below.
     */
    public static final SurveyCompanion Companion = new SurveyCompanion();

    /** The survey serializer, as Kotlin callers name it (Survey.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Survey> serializer() {
        // SurveySerializer implements the raw GeneratedSerializer type, so the unchecked cast is
        // what turns it into a typed KSerializer<Survey>.
        return (kotlinx.serialization.KSerializer<Survey>) SurveySerializer.INSTANCE;
    }
    // Trailing comments give each property's serial name.
    public String uid;                             // "uid"
    public Long duration;                         // "duration"
    public Long sessionId;                        // "session_id"
    public Integer tenancyId;                     // "tenancy_id"
    public String type;                           // "type"
    public Long startTime;                        // "start_time"
    public Long endTime;                          // "end_time"
    public Integer timeOffset;                    // "timeoffset"
    public String name;                           // "name"
    public Long testScriptId;                     // "test_script_id"
    /**
     * floor is final, so only the two field-setting constructors ever write it. Every other
     * property is public and can be reassigned.
     */
    public final FloorModel floor;                // "floor"
    /**
     * route and site can only come from the seen0 constructor or from direct assignment, because
     * the defaults-mask constructor always sets them to null.
     */
    public Route route;                       // "route"
    public SiteDetails site;                      // "site"

    /**
     * seen0 carries bit 2^i for descriptor index i, from bit 0 for uid up to 0x1000 for site. Each
     * property keeps its argument only when its bit is set and is null otherwise. Example: seen0 =
     * 257 (1 + 256) keeps uid and name and nulls the other eleven.
     */
    public Survey(int seen0, String uid, Long duration, Long sessionId, Integer tenancyId,
                    String type, Long startTime, Long endTime, Integer timeOffset, String name,
                    Long testScriptId, FloorModel floor, Route route, SiteDetails site) {
        // Every serial element is optional, so the required-bit mask is 0 and this check can never
        // throw.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, SurveySerializer.descriptor);
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.uid = null;
        } else {
            this.uid = uid;
        }
        if ((seen0 & 2) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((seen0 & 4) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        if ((seen0 & 8) == 0) {
            this.tenancyId = null;
        } else {
            this.tenancyId = tenancyId;
        }
        if ((seen0 & 16) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen0 & 32) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((seen0 & 64) == 0) {
            this.endTime = null;
        } else {
            this.endTime = endTime;
        }
        if ((seen0 & 128) == 0) {
            this.timeOffset = null;
        } else {
            this.timeOffset = timeOffset;
        }
        if ((seen0 & 256) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen0 & 512) == 0) {
            this.testScriptId = null;
        } else {
            this.testScriptId = testScriptId;
        }
        if ((seen0 & 1024) == 0) {
            this.floor = null;
        } else {
            this.floor = floor;
        }
        if ((seen0 & 0x800) == 0) {
            this.route = null;
        } else {
            this.route = route;
        }
        if ((seen0 & 0x1000) == 0) {
            this.site = null;
        } else {
            this.site = site;
        }
    }

    /**
     * Compares all thirteen properties with Intrinsics.areEqual, which treats two nulls as equal.
     * The instanceof test also returns false for null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Survey)) return false;
        Survey otherSurvey = (Survey) other;
        if (!Intrinsics.areEqual(uid, otherSurvey.uid)) return false;
        if (!Intrinsics.areEqual(duration, otherSurvey.duration)) return false;
        if (!Intrinsics.areEqual(sessionId, otherSurvey.sessionId)) return false;
        if (!Intrinsics.areEqual(tenancyId, otherSurvey.tenancyId)) return false;
        if (!Intrinsics.areEqual(type, otherSurvey.type)) return false;
        if (!Intrinsics.areEqual(startTime, otherSurvey.startTime)) return false;
        if (!Intrinsics.areEqual(endTime, otherSurvey.endTime)) return false;
        if (!Intrinsics.areEqual(timeOffset, otherSurvey.timeOffset)) return false;
        if (!Intrinsics.areEqual(name, otherSurvey.name)) return false;
        if (!Intrinsics.areEqual(testScriptId, otherSurvey.testScriptId)) return false;
        if (!Intrinsics.areEqual(floor, otherSurvey.floor)) return false;
        if (!Intrinsics.areEqual(route, otherSurvey.route)) return false;
        if (!Intrinsics.areEqual(site, otherSurvey.site)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each property's hash with multiplier 31, counting null as 0, over the same
        // properties that equals compares, so equal surveys hash alike. Example: with only uid
        // set, to a string whose hash is h, the result is h times 31 to the twelfth power,
        // wrapping in int arithmetic.
        int result = uid == null ? 0 : uid.hashCode();
        result = result * 31 + (duration == null ? 0 : duration.hashCode());
        result = result * 31 + (sessionId == null ? 0 : sessionId.hashCode());
        result = result * 31 + (tenancyId == null ? 0 : tenancyId.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (startTime == null ? 0 : startTime.hashCode());
        result = result * 31 + (endTime == null ? 0 : endTime.hashCode());
        result = result * 31 + (timeOffset == null ? 0 : timeOffset.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (testScriptId == null ? 0 : testScriptId.hashCode());
        result = result * 31 + (floor == null ? 0 : floor.hashCode());
        result = result * 31 + (route == null ? 0 : route.hashCode());
        result = result * 31 + (site == null ? 0 : site.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // Prints every property as name=value in declaration order. Null values print as null, and
        // floor, route and site use their own toString.
        return "Survey(uid=" + uid + ", duration=" + duration + ", sessionId=" + sessionId
                + ", tenancyId=" + tenancyId + ", type=" + type + ", startTime=" + startTime
                + ", endTime=" + endTime + ", timeOffset=" + timeOffset + ", name=" + name
                + ", testScriptId=" + testScriptId + ", floor=" + floor + ", route=" + route + ", site=" + site +")";
    }

    /** A survey with every property unset; the screens fill it in before uploading it. */
    public Survey() {
        // 0x7ff sets bits 0 through 10, so all eleven arguments are replaced by null and the
        // survey starts fully empty.
        this(null, null, null, null, null, null, null, null, null, null, null, 0x7ff);
    }

    /**
     * A set bit here means use the default (null). This is the reverse of seen0, although the bit
     * positions name the same properties up to floor at 0x400. route and site take no argument and
     * are always null.
     */
    public Survey(String uid, Long duration, Long sessionId, Integer tenancyId, String type,
                    Long startTime, Long endTime, Integer timeOffset, String name,
                    Long testScriptId, FloorModel floor, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with null.
        String uidValue = (defaultsMask & 1) != 0 ? null : uid;
        Long durationValue = (defaultsMask & 2) != 0 ? null : duration;
        Long sessionIdValue = (defaultsMask & 4) != 0 ? null : sessionId;
        Integer tenancyIdValue = (defaultsMask & 8) != 0 ? null : tenancyId;
        String typeValue = (defaultsMask & 0x10) != 0 ? null : type;
        Long startTimeValue = (defaultsMask & 0x20) != 0 ? null : startTime;
        Long endTimeValue = (defaultsMask & 0x40) != 0 ? null : endTime;
        Integer timeOffsetValue = (defaultsMask & 0x80) != 0 ? null : timeOffset;
        // Example: defaultsMask 0x300 nulls name and testScriptId and keeps every other value that
        // was passed in.
        String nameValue = (defaultsMask & 0x100) != 0 ? null : name;
        Long testScriptIdValue = (defaultsMask & 0x200) != 0 ? null : testScriptId;
        FloorModel floorValue = (defaultsMask & 0x400) != 0 ? null : floor;
        this.uid = uidValue;
        this.duration = durationValue;
        this.sessionId = sessionIdValue;
        this.tenancyId = tenancyIdValue;
        this.type = typeValue;
        this.startTime = startTimeValue;
        this.endTime = endTimeValue;
        this.timeOffset = timeOffsetValue;
        this.name = nameValue;
        this.testScriptId = testScriptIdValue;
        this.floor = floorValue;
        this.route = null;
        this.site = null;
    }
}
