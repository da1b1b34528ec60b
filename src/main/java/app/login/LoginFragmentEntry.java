package app.login;

/**
 * The fragment component's face for PinSetupFragment, the second fragment of the sign-in flow.
 */
public interface LoginFragmentEntry extends PinSetupComponent {
}
