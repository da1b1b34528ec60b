/*
 * Value type for one stored tenancy row: an int id and four nullable strings, of which only the
 * thumbnail can change. Equality and hashing cover all five fields in the same order. A second
 * constructor lets the serializer build an instance from a presence bitmask, in which only the id
 * is required.
 */
package app.tenancy;

import app.base.Helpers;

@xk.h_2
public final class DatabaseTenancy {
    public static final DatabaseTenancyCompanion Companion = new DatabaseTenancyCompanion();
    public final int id;
    public final String name;
    /**
     * Not final, unlike the other fields, so the thumbnail can be replaced after construction.
     * Changing it also changes the results of equals and hashCode.
     */
    public String thumbnail;
    public final String tenancy;
    public final String country;

    public DatabaseTenancy(int id, String tenancy, String name, String thumbnail, String country) {
        this.id = id;
        this.tenancy = tenancy;
        this.name = name;
        this.thumbnail = thumbnail;
        this.country = country;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DatabaseTenancy)) return false;
        DatabaseTenancy that = (DatabaseTenancy) other;
        if (this.id != that.id) return false;
        if (!lh.a_2.t(this.tenancy, that.tenancy)) return false;
        if (!lh.a_2.t(this.name, that.name)) return false;
        if (!lh.a_2.t(this.thumbnail, that.thumbnail)) return false;
        return lh.a_2.t(this.country, that.country);
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 and uses 0 for a null string. For example, id 7
        // with all strings null gives 7 times 31 to the fourth power, which is 6464647.
        int result = Integer.hashCode(this.id);
        result = 31 * result + (this.tenancy == null ? 0 : this.tenancy.hashCode());
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
        return 31 * result + (this.country != null ? this.country.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = String.valueOf(this.id);
        String tenancy = this.tenancy;
        String name = this.name;
        String thumb = this.thumbnail;
        String country = this.country;
        StringBuilder sb = new StringBuilder("DatabaseTenancy(id=");
        sb.append(id);
        sb.append(", tenancy=");
        sb.append(tenancy);
        sb.append(", name=");
        Helpers.appendFourStrings(sb, name, ", thumbnail=", thumb, ", country=");
        return Helpers.appendTwoStrings(sb, country, ")");
    }

    // Used by the generated serializer; each bit of seen marks a field present in the input
    public DatabaseTenancy(int seen, int id, String tenancy, String name, String thumbnail, String country) {
        // Bit 1 marks the required id. If it is missing, si.f_2.o0 is called with the mask and the
        // descriptor, and construction ends with a throw.
        if ((seen & 1) == 0) {
            si.f_2.o0(seen, 1, DatabaseTenancySerializer.descriptor);
            throw null;
        }
        this.id = id;
        // Bits 2, 4, 8 and 16 mark tenancy, name, thumbnail and country, and any field that is
        // missing becomes null. For example, mask 5 keeps id and name and leaves the other three
        // null.
        if ((seen & 2) == 0) {
            this.tenancy = null;
        } else {
            this.tenancy = tenancy;
        }
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 16) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
    }
}
