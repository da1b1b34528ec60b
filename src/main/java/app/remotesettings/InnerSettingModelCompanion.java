/*
 * Gives callers the single InnerSettingModelSerializer instance used to encode and decode
 * InnerSettingModel.
 */
package app.remotesettings;

import serialization.Serializer;

public final class InnerSettingModelCompanion {
    public final Serializer serializer() {
        return (Serializer)InnerSettingModelSerializer.INSTANCE;
    }
}
