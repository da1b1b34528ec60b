/*
 * UI-side tenancy record holding the five stored fields plus a mutable, nullable selection flag
 * that starts as null. Unlike the stored row, equality, hashing and toString all include the
 * selection flag, so toggling it changes both equality and the hash.
 */
package app.tenancy;

import app.base.Helpers;

public final class TenancyModel {
    /**
     * Not set by the constructor, so it stays null until code outside this class assigns it.
     */
    public Boolean isSelected;
    public final int id;
    public final String name;
    public final String thumbnail;
    public final String tenancy;
    public final String country;

    public TenancyModel(int id, String tenancy, String name, String thumbnail, String country) {
        this.id = id;
        this.tenancy = tenancy;
        this.name = name;
        this.thumbnail = thumbnail;
        this.country = country;
        this.isSelected = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TenancyModel)) return false;
        TenancyModel that = (TenancyModel) other;
        if (this.id != that.id) return false;
        if (!lh.a_2.t(this.tenancy, that.tenancy)) return false;
        if (!lh.a_2.t(this.name, that.name)) return false;
        if (!lh.a_2.t(this.thumbnail, that.thumbnail)) return false;
        if (!lh.a_2.t(this.country, that.country)) return false;
        return lh.a_2.t(this.isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = 31 * result + (this.tenancy == null ? 0 : this.tenancy.hashCode());
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
        result = 31 * result + (this.country == null ? 0 : this.country.hashCode());
        // The selection flag is folded in last, and null adds 0. Because Boolean.FALSE hashes to
        // 1237, a null flag and a false flag give different hashes, just as they differ under
        // equals.
        return 31 * result + (this.isSelected != null ? this.isSelected.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = String.valueOf(this.id);
        String tenancy = this.tenancy;
        String name = this.name;
        String thumb = this.thumbnail;
        String country = this.country;
        Boolean selected = this.isSelected;
        StringBuilder sb = new StringBuilder("TenancyModel(id=");
        sb.append(id);
        sb.append(", tenancy=");
        sb.append(tenancy);
        sb.append(", name=");
        Helpers.appendFourStrings(sb, name, ", thumbnail=", thumb, ", country=");
        sb.append(country);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }
}
