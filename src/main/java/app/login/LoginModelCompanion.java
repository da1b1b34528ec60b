/*
 * Returns the single LoginModelSerializer instance for AuthenticationModel.
 */
package app.login;

import serialization.Serializer;

public final class LoginModelCompanion {
    public final Serializer serializer() {
        return LoginModelSerializer.INSTANCE;
    }
}
