package app.theme;

/**
 * The app's palette as packed Compose colours. The first set (O..q0) is the light scheme that
 * ThemedContainer builds: a blue primary, teal secondary and violet tertiary on near-white
 * surfaces, each "on" colour readable on the colour it belongs to. The second set (l..N) is the
 * dark counterpart: light tones of the same hues on near-black surfaces.
 */
public final class a_2 {
    private a_2() {}

    private static long c(long argb) {
        return androidx.compose.ui.graphics.a_2.c(argb);
    }

    // Light scheme
    public static final long O = c(0xFF1565C0L);  // primary: blue
    public static final long P = c(0xFFFFFFFFL);  // on primary
    public static final long Q = c(0xFFD6E4FFL);  // primary container
    public static final long R = c(0xFF001B3DL);  // on primary container
    public static final long n0 = c(0xFFA9C7FFL); // inverse primary
    public static final long S = c(0xFF00796BL);  // secondary: teal
    public static final long T = c(0xFFFFFFFFL);  // on secondary
    public static final long U = c(0xFFB2DFDBL);  // secondary container
    public static final long V = c(0xFF00201CL);  // on secondary container
    public static final long W = c(0xFF6A4C93L);  // tertiary: violet
    public static final long X = c(0xFFFFFFFFL);  // on tertiary
    public static final long Y = c(0xFFEEDCFFL);  // tertiary container
    public static final long Z = c(0xFF25005AL);  // on tertiary container
    public static final long e0 = c(0xFFFDFCFFL); // background
    public static final long f0 = c(0xFF1A1C1EL); // on background
    public static final long g0 = c(0xFFFDFCFFL); // surface
    public static final long h0 = c(0xFF1A1C1EL); // on surface
    public static final long i0 = c(0xFFE0E2ECL); // surface variant
    public static final long j0 = c(0xFF43474EL); // on surface variant
    public static final long o0 = c(0xFF1565C0L); // surface tint
    public static final long m0 = c(0xFF2F3033L); // inverse surface
    public static final long l0 = c(0xFFF1F0F4L); // inverse on surface
    public static final long a0 = c(0xFFBA1A1AL); // error
    public static final long c0 = c(0xFFFFFFFFL); // on error
    public static final long b0 = c(0xFFFFDAD6L); // error container
    public static final long d0 = c(0xFF410002L); // on error container
    public static final long k0 = c(0xFF74777FL); // outline
    public static final long p0 = c(0xFFC4C6CFL); // outline variant
    public static final long q0 = c(0xFF000000L); // scrim

    // Dark scheme
    public static final long l = c(0xFFA9C7FFL);  // primary
    public static final long m = c(0xFF003063L);  // on primary
    public static final long n = c(0xFF00468BL);  // primary container
    public static final long o = c(0xFFD6E4FFL);  // on primary container
    public static final long K = c(0xFF1565C0L);  // inverse primary
    public static final long p = c(0xFF80CBC4L);  // secondary
    public static final long q = c(0xFF003731L);  // on secondary
    public static final long r = c(0xFF005048L);  // secondary container
    public static final long s = c(0xFFB2DFDBL);  // on secondary container
    public static final long t = c(0xFFD7BAFFL);  // tertiary
    public static final long u = c(0xFF3B1A63L);  // on tertiary
    public static final long v = c(0xFF52337BL);  // tertiary container
    public static final long w = c(0xFFEEDCFFL);  // on tertiary container
    public static final long B = c(0xFF1A1C1EL);  // background
    public static final long C = c(0xFFE3E2E6L);  // on background
    public static final long D = c(0xFF1A1C1EL);  // surface
    public static final long E = c(0xFFE3E2E6L);  // on surface
    public static final long F = c(0xFF43474EL);  // surface variant
    public static final long G = c(0xFFC4C6CFL);  // on surface variant
    public static final long L = c(0xFFA9C7FFL);  // surface tint
    public static final long J = c(0xFFE3E2E6L);  // inverse surface
    public static final long I = c(0xFF2F3033L);  // inverse on surface
    public static final long x = c(0xFFFFB4ABL);  // error
    public static final long z = c(0xFF690005L);  // on error
    public static final long y = c(0xFF93000AL);  // error container
    public static final long A = c(0xFFFFDAD6L);  // on error container
    public static final long H = c(0xFF8E9099L);  // outline
    public static final long M = c(0xFF43474EL);  // outline variant
    public static final long N = c(0xFF000000L);  // scrim
}
