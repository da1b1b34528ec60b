// Stands for a minified Play services holder of two values (x, y) (not served).
package com.google.android.gms.internal.measurement;

public class l3_2 {
    public Object x;
    public Object y;
}
