// Stands for a minified holder of static helpers from several libraries: the Kotlin compiler's outlined
// StringBuilder steps (r: four appends in a row).
package me;

public final class n_2 {
    private n_2() {
    }

    public static void r(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
