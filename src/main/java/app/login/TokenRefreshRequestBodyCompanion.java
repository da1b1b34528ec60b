/*
 * Gives access to the token refresh body serializer through one shared instance.
 */
package app.login;

import serialization.Serializer;

public final class TokenRefreshRequestBodyCompanion {
    public TokenRefreshRequestBodyCompanion() {
    }

    public final Serializer serializer() {
        return TokenRefreshRequestBodySerializer.INSTANCE;
    }
}
