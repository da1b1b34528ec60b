/*
 * Result of a tenancy request: a list of items and an error message, either of which may be null.
 * Equality and hashing use both fields and allow nulls. toString prints them in the form
 * TenancyResponse(list=..., tenancyRequestError=...).
 */
package app.tenancy;

import java.util.List;

public final class TenancyResponse {
    public final List list;
    public final String tenancyRequestError;

    public TenancyResponse(String tenancyRequestError, List list) {
        this.list = list;
        this.tenancyRequestError = tenancyRequestError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TenancyResponse)) return false;
        TenancyResponse that = (TenancyResponse) other;
        if (!lh.a_2.t(this.list, that.list)) return false;
        return lh.a_2.t(this.tenancyRequestError, that.tenancyRequestError);
    }

    @Override
    public int hashCode() {
        // A null list counts as 0 here, so when both fields are null the hash is 0.
        int result = this.list == null ? 0 : this.list.hashCode();
        return 31 * result + (this.tenancyRequestError != null ? this.tenancyRequestError.hashCode() : 0);
    }

    @Override
    public String toString() {
        List list = this.list;
        String errorMsg = this.tenancyRequestError;
        StringBuilder sb = new StringBuilder("TenancyResponse(list=");
        sb.append(list);
        sb.append(", tenancyRequestError=");
        sb.append(errorMsg);
        sb.append(")");
        return sb.toString();
    }
}
