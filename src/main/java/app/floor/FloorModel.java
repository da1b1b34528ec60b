/*
 * Holds one floor's survey record and moves it along three paths that cover different fields.
 * writeToParcel writes the fifteen scalar fields in a fixed order. FloorModelSerializer reads and
 * writes only image, width, height, imageUid, building and floorPoints, and rebuilds objects
 * through the presence-mask constructor. equals, hashCode and copy work on the same fifteen scalar
 * fields as the parcel and leave building and floorPoints out. startTime is the only final
 * instance field and is set once at construction, taken from the clock unless a caller supplies
 * it.
 */
package app.floor;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.Helpers;

import app.remotesettings.ModelParcelCreator;

import com.bralatro.timesyncapi.BralatroTime;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import serialization.ListSerializer;

@Serializable
public final class FloorModel implements Parcelable {
    /**
     * Per-element serializers indexed like the descriptor in FloorModelSerializer. Only slot 5,
     * the list of CellRecord for floorPoints, is filled here; FloorModelSerializer builds the
     * other five slots itself.
     */
    public static final KSerializer[] childSerializers;
    /**
     * Parcelable creator; any reader of the parcel must take values back in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<FloorModel> CREATOR;
    public static final FloorModelCompanion Companion = new FloorModelCompanion();
    public String description;
    public Long elapsedTime;
    public Long endTime;
    public String image;
    public String imageUid;
    public Integer level;
    public String name;
    public String sourceId;
    public String sourceName;
    /**
     * Final, so copy has to pass it through explicitly. The serialized form does not carry it, and
     * the mask constructor takes it from the clock, so a decoded model gets the decoding time
     * instead of the original start.
     */
    public final long startTime;
    public boolean visible;
    public Integer height;
    public Long createdTime;
    /**
     * building and floorPoints travel only through FloorModelSerializer. writeToParcel, equals,
     * hashCode and copy ignore them, and the fifteen-argument constructor leaves them null.
     */
    public BuildingSetupItem building;
    public List floorPoints;
    public boolean active;
    public Integer width;

    static {
        CREATOR = new ModelParcelCreator(3);
        childSerializers = new KSerializer[]{null, null, null, null, null, new ListSerializer(CellRecordSerializer.INSTANCE, 0)};
    }

    /**
     * Used by FloorModelSerializer.deserialize: bit 1<<k of i is set when descriptor element k was
     * present in the input, and each absent element becomes null. For example, i = 5 (bits 1 and
     * 4) keeps str as image and num2 as height, and leaves width, imageUid, building and
     * floorPoints null.
     */
    public FloorModel(int i, String str, Integer num, Integer num2, String str2, BuildingSetupItem buildingSetupItem, List list) {
        // The required-field mask is 0 because all six descriptor elements are optional, so this
        // test is false for every i.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, FloorModelSerializer.descriptor);
            throw null;
        }
        // Fields outside the serialized form are reset here: startTime takes the current clock,
        // and the rest become null or false.
        this.startTime = BralatroTime.currentTimeMillis();
        this.endTime = null;
        this.sourceName = null;
        this.sourceId = null;
        this.createdTime = null;
        this.name = null;
        this.description = null;
        this.level = null;
        this.elapsedTime = null;
        this.active = false;
        this.visible = false;
        if ((i & 1) == 0) {
            this.image = null;
        } else {
            this.image = str;
        }
        if ((i & 2) == 0) {
            this.width = null;
        } else {
            this.width = num;
        }
        if ((i & 4) == 0) {
            this.height = null;
        } else {
            this.height = num2;
        }
        if ((i & 8) == 0) {
            this.imageUid = null;
        } else {
            this.imageUid = str2;
        }
        if ((i & 16) == 0) {
            this.building = null;
        } else {
            this.building = buildingSetupItem;
        }
        if ((i & 32) == 0) {
            this.floorPoints = null;
        } else {
            this.floorPoints = list;
        }
    }

    /**
     * When a bit of i is set, the copy keeps floorModel's value for the field at that position (1
     * startTime, 2 endTime, 4 sourceName, and so on up to 16384 imageUid). When the bit is clear,
     * the field takes the matching argument if there is one, or else 0, null or false. Only
     * sourceName, createdTime, name, description, image, width and height can take new values.
     * Example: i = 32763 (all fifteen bits except 4) returns a copy whose sourceName is str and
     * whose other fields come from floorModel.
     */
    public static FloorModel copy(FloorModel floorModel, String str, Long l, String str2, String str3, String str4, Integer num, Integer num2, int i) {
        long j = (i & 1) != 0 ? floorModel.startTime : 0L;
        Long l2 = (i & 2) != 0 ? floorModel.endTime : null;
        String str5 = (i & 4) != 0 ? floorModel.sourceName : str;
        String str6 = (i & 8) != 0 ? floorModel.sourceId : null;
        Long l3 = (i & 16) != 0 ? floorModel.createdTime : l;
        String str7 = (i & 32) != 0 ? floorModel.name : str2;
        String str8 = (i & 64) != 0 ? floorModel.description : str3;
        Integer num3 = (i & 128) != 0 ? floorModel.level : null;
        Long l4 = (i & 256) != 0 ? floorModel.elapsedTime : null;
        boolean z = (i & 512) != 0 ? floorModel.active : false;
        boolean z2 = (i & 1024) != 0 ? floorModel.visible : false;
        String str9 = (i & 2048) != 0 ? floorModel.image : str4;
        Integer num4 = (i & 4096) != 0 ? floorModel.width : num;
        Integer num5 = (i & 8192) != 0 ? floorModel.height : num2;
        String str10 = (i & 16384) != 0 ? floorModel.imageUid : null;
        // Raises NullPointerException for a null floorModel, even when every bit is clear and no
        // field was read above.
        floorModel.getClass();
        return new FloorModel(j, l2, str5, str6, l3, str7, str8, num3, l4, z, z2, str9, num4, num5, str10);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloorModel)) {
            return false;
        }
        FloorModel floorModel = (FloorModel) obj;
        // Compares the same fifteen fields that hashCode mixes. building and floorPoints take no
        // part, so two models that differ only there are equal.
        return this.startTime == floorModel.startTime && Intrinsics.areEqual(this.endTime, floorModel.endTime) && Intrinsics.areEqual(this.sourceName, floorModel.sourceName) && Intrinsics.areEqual(this.sourceId, floorModel.sourceId) && Intrinsics.areEqual(this.createdTime, floorModel.createdTime) && Intrinsics.areEqual(this.name, floorModel.name) && Intrinsics.areEqual(this.description, floorModel.description) && Intrinsics.areEqual(this.level, floorModel.level) && Intrinsics.areEqual(this.elapsedTime, floorModel.elapsedTime) && this.active == floorModel.active && this.visible == floorModel.visible && Intrinsics.areEqual(this.image, floorModel.image) && Intrinsics.areEqual(this.width, floorModel.width) && Intrinsics.areEqual(this.height, floorModel.height) && Intrinsics.areEqual(this.imageUid, floorModel.imageUid);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in constructor order, with null counted as 0 and
        // booleans as 1 or 0. For example, FloorModel(0L) hashes to 0 because every term is 0.
        int hashCode = Long.hashCode(this.startTime) * 31;
        Long l = this.endTime;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.sourceName;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sourceId;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l2 = this.createdTime;
        int hashCode5 = (hashCode4 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str3 = this.name;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.description;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.level;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        Long l3 = this.elapsedTime;
        int hashCode9 = (hashCode8 + (l3 == null ? 0 : l3.hashCode())) * 31;
        boolean z = this.active;
        int i = z ? 1 : 0;
        int i2 = (hashCode9 + i) * 31;
        boolean z2 = this.visible;
        int i3 = (i2 + (z2 ? 1 : 0)) * 31;
        String str5 = this.image;
        int hashCode10 = (i3 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num2 = this.width;
        int hashCode11 = (hashCode10 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.height;
        int hashCode12 = (hashCode11 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str6 = this.imageUid;
        return hashCode12 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints only startTime and endTime, so two unequal models can print the same text.
        return "FloorModel(startTime: " + this.startTime + ", endTime: " + this.endTime + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Values are written by position with no tags, so the read side must follow exactly this
        // order. A nullable number goes out as a 0 flag when null, or else as flag 1 followed by
        // the value; the non-null Long cases are handed to Helpers.writeNullableLong with flag 1.
        parcel.writeLong(this.startTime);
        Long l = this.endTime;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            Helpers.writeNullableLong(parcel, 1, l);
        }
        parcel.writeString(this.sourceName);
        parcel.writeString(this.sourceId);
        Long l2 = this.createdTime;
        if (l2 == null) {
            parcel.writeInt(0);
        } else {
            Helpers.writeNullableLong(parcel, 1, l2);
        }
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        Integer num = this.level;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Long l3 = this.elapsedTime;
        if (l3 == null) {
            parcel.writeInt(0);
        } else {
            Helpers.writeNullableLong(parcel, 1, l3);
        }
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeString(this.image);
        Integer num2 = this.width;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        Integer num3 = this.height;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        }
        parcel.writeString(this.imageUid);
    }

    /**
     * Assigns the fifteen parcel fields in the same order that writeToParcel writes them; building
     * and floorPoints stay null.
     */
    public FloorModel(long j, Long l, String str, String str2, Long l2, String str3, String str4, Integer num, Long l3, boolean z, boolean z2, String str5, Integer num2, Integer num3, String str6) {
        this.startTime = j;
        this.endTime = l;
        this.sourceName = str;
        this.sourceId = str2;
        this.createdTime = l2;
        this.name = str3;
        this.description = str4;
        this.level = num;
        this.elapsedTime = l3;
        this.active = z;
        this.visible = z2;
        this.image = str5;
        this.width = num2;
        this.height = num3;
        this.imageUid = str6;
    }

    /**
     * Bit 1 of i picks startTime: set means now, clear means 0. Bit 2 set means endTime is null
     * and l is ignored; clear means endTime = l. With i = 3, as the no-argument constructor
     * passes, the model starts now and has no end time.
     */
    public FloorModel(Long l, int i) {
        this((i & 1) != 0 ? BralatroTime.currentTimeMillis() : 0L, (i & 2) != 0 ? null : l, null, null, null, null, null, null, null, false, false, null, null, null, null);
    }

    /** A floor started at [startTime], with every other field empty (the form Kotlin callers write as FloorModel(startTime)). */
    public FloorModel(long startTime) {
        this(startTime, null, null, null, null, null, null, null, null, false, false, null, null, null, null);
    }

    /** A new floor, started now, with every other field empty (the form Kotlin callers write as FloorModel()). */
    public FloorModel() {
        this(null, 3);
    }
}
