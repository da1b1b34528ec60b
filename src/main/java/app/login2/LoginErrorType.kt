package app.login2

/**
 * Why the silent sign-in failed: the server could not be reached, the app's integrity check
 * failed, no stored credentials were found, or the server refused them. The silent sign-in screen
 * shows the matching message (EventTypeSwitchMap maps the ordinals to its cases).
 */
enum class LoginErrorType {
    CONNECTION_ERROR,
    INTEGRITY_CHECK_FAILED,
    CREDENTIALS_NOT_FOUND,
    LOGIN_FAILED
}
