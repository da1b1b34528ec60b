/*
 * Test script with an int id, a name and XML text. It can be passed through the serializer and
 * through an Android Parcel. Unlike id and name, xml is not final and can be reassigned after
 * construction, and equals and hashCode read its current value.
 */
package app.remotesettings;

import android.os.Parcel;
import android.os.Parcelable;

@xk.h_2
public final class TeamTestScriptModel implements Parcelable {
    public static final TeamTestScriptModelCompanion Companion = new TeamTestScriptModelCompanion();
    public static final Parcelable.Creator<TeamTestScriptModel> CREATOR = new ModelParcelCreator(1);
    public final int id;
    public final String name;
    public String xml;

    // Used by the serializer: each bit of seenMask marks a decoded element.
    public TeamTestScriptModel(int seenMask, int id, String name, String xml) {
        // Bit 1 marks id and must be set, or construction ends in an exception. Bits 2 and 4 mark
        // name and xml, and a clear bit stores null.
        if (1 != (seenMask & 1)) {
            si.f_2.o0(seenMask, 1, TeamTestScriptModelSerializer.descriptor);
            throw null;
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.xml = null;
        } else {
            this.xml = xml;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamTestScriptModel)) {
            return false;
        }
        TeamTestScriptModel other = (TeamTestScriptModel) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!lh.a_2.t(this.name, other.name)) {
            return false;
        }
        if (!lh.a_2.t(this.xml, other.xml)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 3 with name and xml both null gives (3*31)*31 = 2883.
        int i = Integer.hashCode(this.id) * 31;
        String name = this.name;
        int withName = (i + (name == null ? 0 : name.hashCode())) * 31;
        String xml = this.xml;
        return withName + (xml != null ? xml.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String xml = this.xml;
        return "TeamTestScriptModel(id=" + this.id + ", name=" + this.name + ", xml=" + xml + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        lh.a_2.P(out, "out");
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.xml);
    }

    /**
     * Takes name before id, the reverse of the mask constructor's order, and stores all three as
     * given.
     */
    public TeamTestScriptModel(String name, int id, String xml) {
        this.id = id;
        this.name = name;
        this.xml = xml;
    }
}
