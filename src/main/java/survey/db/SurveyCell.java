/*
 * Holds one surveyed radio cell as a mutable record: identifiers, network codes, azimuth,
 * technology, frequency, image references and a list of point strings. It travels both as kotlinx
 * JSON and as an Android Parcel. SurveyCellSerializer.deserialize builds instances through the
 * bitmask constructor, which keeps a field only when its bit says the element was read. The other
 * constructors build cells directly in code. toString writes JSON through the shared CellJson
 * instance, and writeToParcel flattens the fields in a fixed order that the Parcel creator must
 * read back identically.
 */
package survey.db;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.base.Helpers;

import app.cellinfo.CellJson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import app.remotesettings.ModelParcelCreator;

@Serializable
public final class SurveyCell implements Parcelable {

    /**
     * Declared final, yet every constructor path assigns it exactly once, so frequency is fixed
     * after construction while every other field stays mutable.
     */
    public final Integer frequency;

    /**
     * Appears in JSON under the key "id", and imageUid appears under "image_uid", as set by the
     * descriptor in SurveyCellSerializer.
     */
    public String cellId;

    public Long cid;

    public Integer mcc;

    public Integer mnc;

    public Integer lac;

    public Integer azimuth;

    public String technology;

    public String image;

    public String imageUid;

    /**
     * Written with the list serializer at index 10 of childSerializers in JSON, and with
     * writeStringList in a Parcel.
     */
    public List<String> points;

    public static final SurveyCellCompanion Companion = new SurveyCellCompanion();

    /**
     * Android rebuilds a SurveyCell from a Parcel through this creator, so whatever it reads must
     * follow writeToParcel's order exactly.
     */
    public static final Parcelable.Creator<SurveyCell> CREATOR = new ModelParcelCreator(4);

    // only "points" needs its own serializer
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, new al.d_2(StringSerializer.INSTANCE, 0)};

    /**
     * Bit n of i is set when descriptor element n was present in the input. A clear bit forces the
     * field to null even when an argument was passed. Example: i = 33 (32 + 1) keeps cellId and
     * azimuth and nulls the other nine fields.
     */
    public SurveyCell(int i, String cellId, Long cid, Integer mcc, Integer mnc, Integer lac, Integer azimuth, String technology, Integer frequency, String image, String imageUid, List list) {
        // no element is required, so this check never fails
        if ((i & 0) != 0) {
            si.f_2.o0(i, 0, SurveyCellSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.cellId = null;
        } else {
            this.cellId = cellId;
        }
        if ((i & 2) == 0) {
            this.cid = null;
        } else {
            this.cid = cid;
        }
        if ((i & 4) == 0) {
            this.mcc = null;
        } else {
            this.mcc = mcc;
        }
        if ((i & 8) == 0) {
            this.mnc = null;
        } else {
            this.mnc = mnc;
        }
        if ((i & 16) == 0) {
            this.lac = null;
        } else {
            this.lac = lac;
        }
        if ((i & 32) == 0) {
            this.azimuth = null;
        } else {
            this.azimuth = azimuth;
        }
        if ((i & 64) == 0) {
            this.technology = null;
        } else {
            this.technology = technology;
        }
        if ((i & 128) == 0) {
            this.frequency = null;
        } else {
            this.frequency = frequency;
        }
        if ((i & 256) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((i & 512) == 0) {
            this.imageUid = null;
        } else {
            this.imageUid = imageUid;
        }
        if ((i & 1024) == 0) {
            this.points = null;
        } else {
            this.points = list;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all eleven fields by value, treating null safely. points compare as Lists, so the
     * same strings in another order are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyCell)) {
            return false;
        }
        SurveyCell surveyCell = (SurveyCell) obj;
        return Intrinsics.areEqual(this.cellId, surveyCell.cellId) && Intrinsics.areEqual(this.cid, surveyCell.cid) && Intrinsics.areEqual(this.mcc, surveyCell.mcc) && Intrinsics.areEqual(this.mnc, surveyCell.mnc) && Intrinsics.areEqual(this.lac, surveyCell.lac) && Intrinsics.areEqual(this.azimuth, surveyCell.azimuth) && Intrinsics.areEqual(this.technology, surveyCell.technology) && Intrinsics.areEqual(this.frequency, surveyCell.frequency) && Intrinsics.areEqual(this.image, surveyCell.image) && Intrinsics.areEqual(this.imageUid, surveyCell.imageUid) && Intrinsics.areEqual(this.points, surveyCell.points);
    }

    /**
     * Folds the same eleven fields as equals, in the same order, multiplying by 31 and counting
     * null as 0, so equal cells hash equal. Example: a cell whose only set field is an empty
     * points list hashes to 1, because every earlier term is 0 and an empty List hashes to 1.
     */
    @Override
    public final int hashCode() {
        String cellId = this.cellId;
        int hash = (cellId == null ? 0 : cellId.hashCode()) * 31;
        Long cid = this.cid;
        int hash2 = (hash + (cid == null ? 0 : cid.hashCode())) * 31;
        Integer mcc = this.mcc;
        int hash3 = (hash2 + (mcc == null ? 0 : mcc.hashCode())) * 31;
        Integer mnc = this.mnc;
        int hash4 = (hash3 + (mnc == null ? 0 : mnc.hashCode())) * 31;
        Integer lac = this.lac;
        int hash5 = (hash4 + (lac == null ? 0 : lac.hashCode())) * 31;
        Integer azimuth = this.azimuth;
        int hash6 = (hash5 + (azimuth == null ? 0 : azimuth.hashCode())) * 31;
        String technology = this.technology;
        int hash7 = (hash6 + (technology == null ? 0 : technology.hashCode())) * 31;
        Integer frequency = this.frequency;
        int hash8 = (hash7 + (frequency == null ? 0 : frequency.hashCode())) * 31;
        String image = this.image;
        int hash9 = (hash8 + (image == null ? 0 : image.hashCode())) * 31;
        String imageUid = this.imageUid;
        int hash10 = (hash9 + (imageUid == null ? 0 : imageUid.hashCode())) * 31;
        List<String> points = this.points;
        return hash10 + (points != null ? points.hashCode() : 0);
    }

    /**
     * Serializes the cell to JSON with the shared CellJson configuration, then percent-encodes
     * that text with Uri.encode. The result is therefore URI-safe text, not a readable debug
     * string.
     */
    @Override
    public final String toString() {
        String utf8 = Uri.encode(CellJson.json.encodeToString(Companion.serializer(), this));
        Intrinsics.checkNotNullExpressionValue(utf8, "encode(...)");
        return utf8;
    }

    /**
     * Strings go in directly, because Parcel accepts null strings. Each boxed number is preceded
     * by a flag: 0 alone for null, or 1 followed by the value, so a reader can tell null from
     * zero. Reordering these writes without changing the creator misreads every field after the
     * change.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.cellId);
        Long cid = this.cid;
        if (cid == null) {
            out.writeInt(0);
        } else {
            // The long goes to Helpers together with the present-flag 1, in place of the
            // writeInt(1) and value pair used for the Integer fields.
            Helpers.writeNullableLong(out, 1, cid);
        }
        Integer mcc = this.mcc;
        if (mcc == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(mcc.intValue());
        }
        Integer mnc = this.mnc;
        if (mnc == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(mnc.intValue());
        }
        Integer lac = this.lac;
        if (lac == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(lac.intValue());
        }
        Integer azimuth = this.azimuth;
        if (azimuth == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(azimuth.intValue());
        }
        out.writeString(this.technology);
        Integer frequency = this.frequency;
        if (frequency == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(frequency.intValue());
        }
        out.writeString(this.image);
        out.writeString(this.imageUid);
        out.writeStringList(this.points);
    }

    /**
     * An empty cell (every field null), as the cell test's saver starts one for a cell the survey
     * has not recorded yet.
     */
    public SurveyCell() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Assigns each argument as given, with no validation. points keeps the caller's list
     * reference, so later changes to that list show in this cell.
     */
    public SurveyCell(String cellId, Long cid, Integer mcc, Integer mnc, Integer lac, Integer azimuth, String technology, Integer frequency, String image, String imageUid, List<String> list) {
        this.cellId = cellId;
        this.cid = cid;
        this.mcc = mcc;
        this.mnc = mnc;
        this.lac = lac;
        this.azimuth = azimuth;
        this.technology = technology;
        this.frequency = frequency;
        this.image = image;
        this.imageUid = imageUid;
        this.points = list;
    }

    /**
     * Sets only cellId, azimuth, technology and frequency; the rest stay null. The sense of the
     * bits is the reverse of the bitmask constructor: a set bit (1, 32, 64 or 128) drops that
     * argument to null. Example: i = 33 nulls cellId and azimuth and keeps technology and
     * frequency.
     */
    public SurveyCell(String cellId, Integer azimuth, String technology, Integer frequency, int i) {
        this((i & 1) != 0 ? null : cellId, null, null, null, null, (i & 32) != 0 ? null : azimuth, (i & 64) != 0 ? null : technology, (i & 128) != 0 ? null : frequency, null, null, null);
    }
}
