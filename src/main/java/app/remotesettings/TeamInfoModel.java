/*
 * Serializable record of a team's id, name, creation date and last-edit date, with the dates
 * stored as strings. The mask constructor is the serializer's entry point and requires id. The
 * plain constructor sets all four fields as given. equals and hashCode cover all four fields
 * either way.
 */
package app.remotesettings;

@xk.h_2
public final class TeamInfoModel {
    public static final TeamInfoModelCompanion Companion = new TeamInfoModelCompanion();
    public final int id;
    public final String name;
    public final String createdUtcDate;
    public final String lastEditedUtcDate;

    // Used by the serializer: each bit of seenMask marks a decoded element.
    public TeamInfoModel(int seenMask, int id, String name, String createdUtcDate, String lastEditedUtcDate) {
        // Bit 1 marks id. Without it o0 is called, and if that returns, throw null raises
        // NullPointerException, so no instance is built without an id.
        if (1 != (seenMask & 1)) {
            si.f_2.o0(seenMask, 1, TeamInfoModelSerializer.descriptor);
            throw null;
        }
        this.id = id;
        // Bits 2, 4 and 8 mark name, createdUtcDate and lastEditedUtcDate; a clear bit stores
        // null.
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.createdUtcDate = null;
        } else {
            this.createdUtcDate = createdUtcDate;
        }
        if ((seenMask & 8) == 0) {
            this.lastEditedUtcDate = null;
        } else {
            this.lastEditedUtcDate = lastEditedUtcDate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamInfoModel)) {
            return false;
        }
        TeamInfoModel other = (TeamInfoModel) obj;
        // The int id is compared first and directly, then the three strings in order.
        if (this.id != other.id) {
            return false;
        }
        if (!lh.a_2.t(this.name, other.name)) {
            return false;
        }
        if (!lh.a_2.t(this.createdUtcDate, other.createdUtcDate)) {
            return false;
        }
        if (!lh.a_2.t(this.lastEditedUtcDate, other.lastEditedUtcDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns id itself. Example: id 7 with all strings null gives
        // ((7*31)*31)*31 = 208537.
        int i = Integer.hashCode(this.id) * 31;
        String name = this.name;
        int withName = (i + (name == null ? 0 : name.hashCode())) * 31;
        String createdUtcDate = this.createdUtcDate;
        int withCreated = (withName + (createdUtcDate == null ? 0 : createdUtcDate.hashCode())) * 31;
        String lastEditedUtcDate = this.lastEditedUtcDate;
        return withCreated + (lastEditedUtcDate != null ? lastEditedUtcDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        String createdUtcDate = this.createdUtcDate;
        return "TeamInfoModel(id=" + id + ", name=" + name + ", createdUtcDate=" + createdUtcDate + ", lastEditedUtcDate=" + this.lastEditedUtcDate + ")";
    }

    /**
     * Sets the fields without a mask, so nothing is checked and null strings are stored as passed.
     */
    public TeamInfoModel(int id, String name, String createdUtcDate, String lastEditedUtcDate) {
        this.id = id;
        this.name = name;
        this.createdUtcDate = createdUtcDate;
        this.lastEditedUtcDate = lastEditedUtcDate;
    }
}
