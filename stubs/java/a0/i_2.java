// Stands for a minified holder of Kotlin string helpers under a0.i_2 (j = the outlined concatenation of two strings).
package a0;

public final class i_2 {
    private i_2() {
    }

    /** first + second, the concatenation the compiler outlined. */
    public static String j(String first, String second) {
        return first + second;
    }
}
