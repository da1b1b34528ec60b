package app.login;

/**
 * The fragment component's face for LoginFragment.
 */
public interface LoginEntryPoint extends LoginComponent {
}
