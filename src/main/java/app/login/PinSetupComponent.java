package app.login;

/**
 * Injects PinSetupFragment (its navigator).
 */
public interface PinSetupComponent {
}
