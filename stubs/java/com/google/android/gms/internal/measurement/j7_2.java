// Stands for a Play measurement flag group under its minified name: x.b() supplies the flag holder (l7_2).
package com.google.android.gms.internal.measurement;

public final class j7_2 {
    public static final j7_2 x = new j7_2();

    /** The holder of the group's flag values. */
    public Object b() {
        return l7_2.x;
    }
}
