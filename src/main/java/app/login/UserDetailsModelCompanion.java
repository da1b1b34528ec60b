/*
 * Gives access to the user details serializer through one shared instance.
 */
package app.login;

import serialization.Serializer;

public final class UserDetailsModelCompanion {
    public UserDetailsModelCompanion() {
    }

    public final Serializer serializer() {
        return UserDetailsModelSerializer.INSTANCE;
    }
}
