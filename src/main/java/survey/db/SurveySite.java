package survey.db;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * A surveyed site as it is sent and stored: its id, whether the user added it, name, type,
 * address, place, cells and the feedback given at the end. SurveySiteSerializer writes it as
 * JSON; SiteDetails adds the survey's progress (row id, finished flag and times) for the database.
 */
@Serializable
public class SurveySite {

    public String id;

    public Boolean isSiteAdded;

    public String name;

    public String type;

    public String address;

    public Double latitude;

    public Double longitude;

    public List<SurveyCell> cells;

    public String feedbackCategory;

    public String comments;

    public static final SurveySiteCompanion Companion = new SurveySiteCompanion();

    // only "cells" needs its own serializer
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, new al.d_2(SurveyCellSerializer.INSTANCE, 0), null, null};

    public SurveySite() {
    }

    public SurveySite(String id, Boolean isSiteAdded, String name, String type, String address, Double latitude, Double longitude, List<SurveyCell> cells, String feedbackCategory, String comments) {
        this.id = id;
        this.isSiteAdded = isSiteAdded;
        this.name = name;
        this.type = type;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cells = cells;
        this.feedbackCategory = feedbackCategory;
        this.comments = comments;
    }

    /**
     * Used by the serializer. Bit n of i tells whether element n was present; an absent element
     * stays null.
     */
    public SurveySite(int i, String id, Boolean isSiteAdded, String name, String type, String address, Double latitude, Double longitude, List<SurveyCell> cells, String feedbackCategory, String comments) {
        this((i & 1) == 0 ? null : id, (i & 2) == 0 ? null : isSiteAdded, (i & 4) == 0 ? null : name, (i & 8) == 0 ? null : type, (i & 16) == 0 ? null : address, (i & 32) == 0 ? null : latitude, (i & 64) == 0 ? null : longitude, (i & 128) == 0 ? null : cells, (i & 256) == 0 ? null : feedbackCategory, (i & 512) == 0 ? null : comments);
    }
}
