/*
 * Hands out the single shared serializer instance for the tenancy row type.
 */
package app.tenancy;

import xk.b_2;

public final class DatabaseTenancyCompanion {
    public final b_2 serializer() {
        return DatabaseTenancySerializer.INSTANCE;
    }
}
