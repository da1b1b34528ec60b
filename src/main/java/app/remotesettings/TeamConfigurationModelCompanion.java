/*
 * Hands out the single TeamConfigurationModelSerializer used to encode and decode
 * TeamConfigurationModel.
 */
package app.remotesettings;

import serialization.Serializer;

public final class TeamConfigurationModelCompanion {
    public final Serializer serializer() {
        return (Serializer)TeamConfigurationModelSerializer.INSTANCE;
    }
}
