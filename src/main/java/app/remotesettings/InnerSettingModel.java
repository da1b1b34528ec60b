/*
 * Holds one setting as a required key and an optional value, and can be passed as a Parcelable or
 * through the serialization library. writeToParcel and ModelParcelCreator type 0 share the
 * key-then-value order, and the Companion hands out InnerSettingModelSerializer, whose deserialize
 * builds instances through the masked constructor.
 */
package app.remotesettings;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.Serializable2;
import speedtest.ui2.RuntimeHelpers;
import db.IoUtils;

@Serializable2
public final class InnerSettingModel implements Parcelable {
    public static final InnerSettingModelCompanion Companion;
    public static final Parcelable.Creator<InnerSettingModel> CREATOR;
    public final String key;
    public final String value;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InnerSettingModel)) {
            return false;
        }
        final InnerSettingModel innerSettingModel = (InnerSettingModel)o;
        return RuntimeHelpers.equals(this.key, innerSettingModel.key) && RuntimeHelpers.equals(this.value, innerSettingModel.value);
    }

    @Override
    public final int hashCode() {
        // Computes key hash times 31 plus value hash, with a null value counting as 0, which
        // matches the two fields equals compares; for example key "a" (hash 97) with a null value
        // gives 3007.
        final int hashCode = this.key.hashCode();
        final String value = this.value;
        int hashCode2;
        if (value == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = value.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "InnerSettingModel(key=" + this.key + ", value=" + this.value + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Writes key, then value; ModelParcelCreator case 0 must read them back in that same
        // order.
        RuntimeHelpers.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }

    static {
        Companion = new InnerSettingModelCompanion();
        CREATOR = new ModelParcelCreator(0);
    }

    public InnerSettingModel(final String key, final String value) {
        // A null key is rejected here, while value may be null.
        RuntimeHelpers.checkParameterNotNull(key, "key");
        this.key = key;
        this.value = value;
    }

    // Used by the serializer; the mask tells which fields were present.
    public InnerSettingModel(final int n, final String key, final String value) {
        // Bit 0 is required: a mask of 2, where only value was read, skips this branch and reports
        // a missing field against required mask 1.
        if (1 == (n & 0x1)) {
            this.key = key;
            if ((n & 0x2) == 0x0) {
                this.value = null;
            }
            else {
                this.value = value;
            }
            return;
        }
        IoUtils.throwMissingField(n, 1, InnerSettingModelSerializer.descriptor);
        // Reached only if throwMissingField returns; throwing null then raises
        // NullPointerException, so no instance is built without its key bit set.
        throw null;
    }
}
