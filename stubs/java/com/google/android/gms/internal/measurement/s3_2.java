// Stands for a Play measurement holder under its minified name: field f, a shared default instance.
package com.google.android.gms.internal.measurement;

public final class s3_2 {
    private s3_2() {}

    public static final Object f = new Object();
}
