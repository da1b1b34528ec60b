/*
 * Gathers device, app and SIM metadata together with lists of points and surveys in nullable
 * public fields for serialization. populate fills every field except points and surveys from the
 * Context, Build constants, the package manager and the NetworkStateRepository snapshots, and
 * leaves both lists as they are. The deserialization constructor maps bit n of seen1 to the n-th
 * declared field. childSerializers holds one slot per field, with list serializers only in the
 * last two slots. equals, hashCode and toString cover all 14 fields in declaration order.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bralatro.datacollectorlib.NetworkStateRepository;
import com.bralatro.datacollectorlib.model.DeviceDetailsModel;
import com.bralatro.datacollectorlib.model.TelephonyStateModel;
import com.bralatro.surveyor.Configuration;

import formats.Serializers;
import identity.InstallationIds;
import serialization.Serializable;
import serialization.Serializer;
import serializers.ListSerializer;
import speedtest.ui2.Intrinsics;
import db.IoUtils;

import java.util.ArrayList;

@Serializable
public final class RootCollection {

    public static final RootCollectionCompanion Companion = new RootCollectionCompanion();
    public static final Serializer[] childSerializers;

    static {
        Serializers serializer = Serializers.INSTANCE;
        // There is one slot per field in declaration order, 14 in all. Slots 12 and 13 wrap
        // Serializers.INSTANCE in a ListSerializer for points and surveys, and the other twelve
        // are null.
        childSerializers = new Serializer[]{null, null, null, null, null, null, null, null, null, null, null, null, new ListSerializer(serializer, 0), new ListSerializer(serializer, 0)};
    }

    public String installationId = null;

    public Integer operatorId = null;

    public String osPlatform = null;

    public String osVersion = null;

    public String handsetManufacturer = null;

    public String handsetModel = null;

    public String appVersion = null;

    public Integer simMcc = null;

    public Integer simMnc = null;

    public String simCarrierName = null;

    public String simCountryIso = null;

    public Integer simSlotCount = null;

    /**
     * A raw ArrayList with no element type in the code. Serialization pairs it with the
     * ListSerializer in slot 12 of childSerializers.
     */
    public ArrayList points = null;

    /**
     * Also a raw ArrayList, serialized through slot 13 of childSerializers.
     */
    public ArrayList surveys = null;
    
    /**
     * Leaves every field null until populate runs or fields are assigned directly.
     */
    public RootCollection() {
    }
    
	/**
	 * Fields are assigned in sequence. If getPackageInfo throws NameNotFoundException, the
	 * installation id, operatorId, OS and handset fields are already set, while appVersion and the
	 * SIM fields keep their earlier values. The method never touches points and surveys.
	 */
	public final void populate(final Context context) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(context, "context");
        final RootCollection data = this;
		data.installationId = InstallationIds.getInstallationId(context);

        Configuration.INSTANCE.getClass();
        data.operatorId = Configuration.TIMEOUT_SECONDS;
		data.osVersion = Build.VERSION.RELEASE;
		data.handsetManufacturer = Build.MANUFACTURER;
		data.handsetModel = Build.MODEL;
        data.osPlatform = "android";
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 requests no extra package data. Only versionName is read, and it is stored
        // unchanged, including when the package defines none.
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        String versionName = packageInfo.versionName;
        data.appVersion = versionName;
        // Either snapshot can be null. simMcc, simMnc, simCountryIso and simSlotCount then become
        // null instead of failing.
        NetworkStateRepository networkStateRepository = NetworkStateRepository.Companion.getInstance(context);
        DeviceDetailsModel snapshot = networkStateRepository.getDeviceDetailsSnapshot();
        data.simMcc = snapshot != null ? snapshot.getSimMcc() : null;
        data.simMnc = snapshot != null ? snapshot.getSimMnc() : null;
        TelephonyStateModel telephonyStateSnapshot = networkStateRepository.getTelephonyStateSnapshot();
        String simCarrierName = String.valueOf(telephonyStateSnapshot != null ? telephonyStateSnapshot.getSimCarrierName() : null);
        data.simCarrierName = simCarrierName;
        String simCountryIso = telephonyStateSnapshot != null ? telephonyStateSnapshot.getSimCountryIso() : null;
        data.simCountryIso = simCountryIso;
        Integer simSlotCount = telephonyStateSnapshot != null ? telephonyStateSnapshot.getSimSlotCount() : null;
        data.simSlotCount = simSlotCount;
    }
    
    /**
     * Checks all 14 fields in declaration order through Intrinsics.areEqual. points and surveys
     * are compared as ArrayLists, so element by element.
     */
    @Override
    public final boolean equals(final Object param) {
        if (this == param) {
            return true;
        }
        if (!(param instanceof RootCollection)) {
            return false;
        }
        RootCollection other = (RootCollection) param;
        if (!Intrinsics.areEqual(this.installationId, other.installationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operatorId, other.operatorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osPlatform, other.osPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, other.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handsetManufacturer, other.handsetManufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handsetModel, other.handsetModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, other.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simMcc, other.simMcc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simMnc, other.simMnc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simCarrierName, other.simCarrierName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simCountryIso, other.simCountryIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simSlotCount, other.simSlotCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, other.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surveys, other.surveys)) {
            return false;
        }
        return true;
    }
    
    // Deserialization constructor: each bit of seen1 marks a field that was present.
    public RootCollection(int seen1, String installationId, Integer operatorId, String osPlatform, String osVersion, String handsetManufacturer, String handsetModel, String appVersion, Integer simMcc, Integer simMnc, String simCarrierName, String simCountryIso, Integer simSlotCount, ArrayList points, ArrayList surveys) {
        if ((seen1 & 0) != 0) {
            IoUtils.throwMissingFieldException(seen1, 0, RootCollectionSerializer.descriptor);
            throw null;
        }
		// Bit 0 is installationId, and each later field doubles the mask, ending at 8192 for
		// surveys. A clear bit nulls the field regardless of its argument. Example: seen1 = 12288
		// (4096 | 8192) keeps only points and surveys.
		if ((seen1 & 1) == 0) {
			this.installationId = null;
		} else {
			this.installationId = installationId;
		}
        if ((seen1 & 2) == 0) {
			this.operatorId = null;
		} else {
			this.operatorId = operatorId;
		}
        if ((seen1 & 4) == 0) {
			this.osPlatform = null;
		} else {
			this.osPlatform = osPlatform;
		}
        if ((seen1 & 8) == 0) {
			this.osVersion = null;
		} else {
			this.osVersion = osVersion;
		}
        if ((seen1 & 16) == 0) {
			this.handsetManufacturer = null;
		} else {
			this.handsetManufacturer = handsetManufacturer;
		}
        if ((seen1 & 32) == 0) {
			this.handsetModel = null;
		} else {
			this.handsetModel = handsetModel;
		}
        if ((seen1 & 64) == 0) {
			this.appVersion = null;
		} else {
			this.appVersion = appVersion;
		}
        if ((seen1 & 128) == 0) {
			this.simMcc = null;
		} else {
			this.simMcc = simMcc;
		}
        if ((seen1 & 256) == 0) {
			this.simMnc = null;
		} else {
			this.simMnc = simMnc;
		}
        if ((seen1 & 512) == 0) {
			this.simCarrierName = null;
		} else {
			this.simCarrierName = simCarrierName;
		}
        if ((seen1 & 1024) == 0) {
			this.simCountryIso = null;
		} else {
			this.simCountryIso = simCountryIso;
		}
        if ((seen1 & 2048) == 0) {
			this.simSlotCount = null;
		} else {
			this.simSlotCount = simSlotCount;
		}
        if ((seen1 & 4096) == 0) {
			this.points = null;
		} else {
			this.points = points;
		}
        if ((seen1 & 8192) == 0) {
			this.surveys = null;
		} else {
			this.surveys = surveys;
		}
    }
    
    /**
     * Uses the same 31-multiplier fold as Cell, over the field order that equals checks, with null
     * as 0. The list hashes depend on their elements, so changing points or surveys after storing
     * the object in a hash-based collection changes its hash.
     */
    @Override
    public final int hashCode() {
        String str = this.installationId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.operatorId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.osPlatform;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.osVersion;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.handsetManufacturer;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.handsetModel;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.appVersion;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num2 = this.simMcc;
        int hashCode8 = (hashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.simMnc;
        int hashCode9 = (hashCode8 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str7 = this.simCarrierName;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.simCountryIso;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Integer num4 = this.simSlotCount;
        int hashCode12 = (hashCode11 + (num4 == null ? 0 : num4.hashCode())) * 31;
        ArrayList arrayList = this.points;
        int hashCode13 = (hashCode12 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        ArrayList arrayList2 = this.surveys;
        return hashCode13 + (arrayList2 == null ? 0 : arrayList2.hashCode());
    }
    
    /**
     * Builds RootCollection(name=value, ...) by hand in field order. StringBuilder.append writes a
     * null field as the text null, and the lists print through their own toString.
     */
    @Override
    public final String toString() {
        String str = this.installationId;
        Integer num = this.operatorId;
        String str2 = this.osPlatform;
        String str3 = this.osVersion;
        String str4 = this.handsetManufacturer;
        String str5 = this.handsetModel;
        String str6 = this.appVersion;
        Integer num2 = this.simMcc;
        Integer num3 = this.simMnc;
        String str7 = this.simCarrierName;
        String str8 = this.simCountryIso;
        Integer num4 = this.simSlotCount;
        ArrayList arrayList = this.points;
        ArrayList arrayList2 = this.surveys;
        StringBuilder sb = new StringBuilder();
        sb.append("RootCollection(installationId=");
        sb.append(str);
        sb.append(", operatorId=");
        sb.append(num);
        sb.append(", osPlatform=");
        sb.append(str2);
        sb.append(", osVersion=");
        sb.append(str3);
        sb.append(", handsetManufacturer=");
        sb.append(str4);
        sb.append(", handsetModel=");
        sb.append(str5);
        sb.append(", appVersion=");
        sb.append(str6);
        sb.append(", simMcc=");
        sb.append(num2);
        sb.append(", simMnc=");
        sb.append(num3);
        sb.append(", simCarrierName=");
        sb.append(str7);
        sb.append(", simCountryIso=");
        sb.append(str8);
        sb.append(", simSlotCount=");
        sb.append(num4);
        sb.append(", points=");
        sb.append(arrayList);
        sb.append(", surveys=");
        sb.append(arrayList2);
        sb.append(")");
        return sb.toString();
    }
}
