/*
 * Pairs a required test type id with optional test XML. Rows from QueryCallable types 1 and 4
 * become instances through the two-string constructor, and TeamConfigurationModelSerializer builds
 * them through the masked one. Unlike InnerSettingModel, it is not Parcelable.
 */
package app.remotesettings;

import serialization.Serializable2;
import speedtest.ui2.RuntimeHelpers;
import db.IoUtils;

@Serializable2
public final class TeamConfigurationModel {
    public static final TeamConfigurationModelCompanion Companion;
    public final String testTypeId;
    public final String testXml;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamConfigurationModel)) {
            return false;
        }
        final TeamConfigurationModel teamConfigurationModel = (TeamConfigurationModel)o;
        return RuntimeHelpers.equals(this.testTypeId, teamConfigurationModel.testTypeId) && RuntimeHelpers.equals(this.testXml, teamConfigurationModel.testXml);
    }

    @Override
    public final int hashCode() {
        // Computes testTypeId hash times 31 plus the XML hash, with null XML counting as 0; for
        // example id "1" (hash 49) with null XML gives 1519.
        final int hashCode = this.testTypeId.hashCode();
        final String testXml = this.testXml;
        int hashCode2;
        if (testXml == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = testXml.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "TeamConfigurationModel(testTypeId=" + this.testTypeId + ", testXml=" + this.testXml + ")";
    }

    static {
        Companion = new TeamConfigurationModelCompanion();
    }

    public TeamConfigurationModel(final String testTypeId, final String testXml) {
        // A null testTypeId is rejected here, while testXml may be null.
        RuntimeHelpers.checkParameterNotNull(testTypeId, "testTypeId");
        this.testTypeId = testTypeId;
        this.testXml = testXml;
    }

    // Used by the serializer; the mask tells which fields were present.
    public TeamConfigurationModel(final int n, final String testTypeId, final String testXml) {
        // Without bit 0 the id is missing: a mask of 2 reports a missing field against required
        // mask 1 instead of building an instance.
        if (1 == (n & 0x1)) {
            this.testTypeId = testTypeId;
            if ((n & 0x2) == 0x0) {
                this.testXml = null;
            }
            else {
                this.testXml = testXml;
            }
            return;
        }
        IoUtils.throwMissingField(n, 1, TeamConfigurationModelSerializer.descriptor);
        // Reached only if throwMissingField returns, and then fails with NullPointerException.
        throw null;
    }
}
