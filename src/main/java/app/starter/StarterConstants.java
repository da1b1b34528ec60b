package app.starter;

/**
 * A constant of the starter screens that the sign-in listeners read before they hand on to the
 * tenancy loader; like LoginFragment.defaultValue it carries no state.
 */
public final class StarterConstants {
    public static final int ID = 0;

    private StarterConstants() {
    }
}
