/*
 * Serializable value holding one team's info plus lists of team configurations, test scripts and
 * inner settings; any of the four may be null. The serializer fills it through the mask
 * constructor. equals, hashCode and toString work over the same four fields in the same order.
 */
package app.remotesettings;

import java.util.List;

@xk.h_2
public final class SettingsModel {
    public static final SettingsModelCompanion Companion = new SettingsModelCompanion();
    /**
     * Slot 0 is null because teamInfo uses TeamInfoModelSerializer directly. Slots 1 to 3 wrap the
     * element serializers for the three lists and are looked up by element position in
     * SettingsModelSerializer.
     */
    public static final xk.b_2[] childSerializers = {null, new al.d_2(TeamConfigurationModelSerializer.INSTANCE, 0), new al.d_2(TeamTestScriptModelSerializer.INSTANCE, 0), new al.d_2(InnerSettingModelSerializer.INSTANCE, 0)};
    public final TeamInfoModel teamInfo;
    public final List teamConfigurations;
    public final List teamTestScripts;
    public final List innerSettings;

    // Used by the serializer: each bit of seenMask marks a decoded element.
    public SettingsModel(int seenMask, TeamInfoModel teamInfo, List teamConfigurations, List teamTestScripts, List innerSettings) {
        // The required mask is 0, so no element is required and any seenMask passes this check.
        if ((seenMask & 0) != 0) {
            si.f_2.o0(seenMask, 0, SettingsModelSerializer.descriptor);
            throw null;
        }
        // Bits 1, 2, 4 and 8 mark teamInfo, teamConfigurations, teamTestScripts and innerSettings.
        // A clear bit stores null whatever was passed. Example: seenMask 5 keeps teamInfo and
        // teamTestScripts and sets the other two to null.
        if ((seenMask & 1) == 0) {
            this.teamInfo = null;
        } else {
            this.teamInfo = teamInfo;
        }
        if ((seenMask & 2) == 0) {
            this.teamConfigurations = null;
        } else {
            this.teamConfigurations = teamConfigurations;
        }
        if ((seenMask & 4) == 0) {
            this.teamTestScripts = null;
        } else {
            this.teamTestScripts = teamTestScripts;
        }
        if ((seenMask & 8) == 0) {
            this.innerSettings = null;
        } else {
            this.innerSettings = innerSettings;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsModel)) {
            return false;
        }
        SettingsModel other = (SettingsModel) obj;
        if (!lh.a_2.t(this.teamInfo, other.teamInfo)) {
            return false;
        }
        if (!lh.a_2.t(this.teamConfigurations, other.teamConfigurations)) {
            return false;
        }
        if (!lh.a_2.t(this.teamTestScripts, other.teamTestScripts)) {
            return false;
        }
        if (!lh.a_2.t(this.innerSettings, other.innerSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TeamInfoModel teamInfoModel = this.teamInfo;
        // Uses the 31-multiplier combination with null counted as 0, so a model whose four fields
        // are all null hashes to 0.
        int i = (teamInfoModel == null ? 0 : teamInfoModel.hashCode()) * 31;
        List configurations = this.teamConfigurations;
        int withConfigurations = (i + (configurations == null ? 0 : configurations.hashCode())) * 31;
        List testScripts = this.teamTestScripts;
        int withTestScripts = (withConfigurations + (testScripts == null ? 0 : testScripts.hashCode())) * 31;
        List settings = this.innerSettings;
        return withTestScripts + (settings != null ? settings.hashCode() : 0);
    }

    @Override
    public final String toString() {
        TeamInfoModel teamInfoModel = this.teamInfo;
        List configurations = this.teamConfigurations;
        List testScripts = this.teamTestScripts;
        List settings = this.innerSettings;
        return "SettingsModel(teamInfo=" + teamInfoModel + ", teamConfigurations=" + configurations + ", teamTestScripts=" + testScripts + ", innerSettings=" + settings + ")";
    }
}
