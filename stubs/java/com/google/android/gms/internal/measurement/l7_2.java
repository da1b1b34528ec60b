// Stands for a Play measurement flag under its minified name: x.b() supplies its Long value.
package com.google.android.gms.internal.measurement;

public final class l7_2 {
    public static final l7_2 x = new l7_2();

    /** The flag's value; the stand-in has no server config, so it is the default 0. */
    public Object b() {
        return Long.valueOf(0L);
    }
}
