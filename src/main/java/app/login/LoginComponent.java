package app.login;

/**
 * Injects LoginFragment (its tenancy repository).
 */
public interface LoginComponent {
}
