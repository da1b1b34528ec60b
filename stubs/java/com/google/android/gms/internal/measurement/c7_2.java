// Stands for protobuf-lite's Utf8 holder inside Play measurement under its minified name: field a, the processor
// that checks UTF-8 (a merged helper of the program's own is that processor, so the field is typed Object here).
package com.google.android.gms.internal.measurement;

public final class c7_2 {
    private c7_2() {}

    /** The UTF-8 processor instance; only read, never called through, by its callers. */
    public static final Object a = new Object();
}
