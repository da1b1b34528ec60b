/*
 * Converts a token refresh request body to and from the serial format as a single string element
 * at index 0. The shared instance and its descriptor are built once, when the class loads.
 * deserialize reads elements until the reader reports -1 and records each read in a bit mask. It
 * then hands the mask to the body's constructor, which rejects a missing token. serialize writes
 * the token unconditionally.
 */
package app.login;

import arrays.GeneratedSerializer;
import al.PluginGeneratedSerialDescriptor;
import al.StringSerializer;

import com.google.android.gms.internal.measurement.h3_2;

import descriptors.SerialDescriptor;

import zk.FieldReader;
import zk.FieldWriter;
import zk.ProtoReader;
import zk.ProtoWriter;

import serialization.Serializer;
import xk.UnknownFieldException;

import speedtest.ui2.Intrinsics;

public final class TokenRefreshRequestBodySerializer implements GeneratedSerializer {
    public static final TokenRefreshRequestBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TokenRefreshRequestBodySerializer serializer = new TokenRefreshRequestBodySerializer();
        INSTANCE = serializer;
        // The element is added with false, while all three user-detail elements use true; this
        // token is the one field whose constructor requires it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.bralatro.surveyor.login.signin.TokenRefreshRequestBody", serializer, 1);
        serialDescriptor.addElement("refreshToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The array order matches the element indices: position 0 is the token's string
        // serializer.
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ProtoReader decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = TokenRefreshRequestBodySerializer.descriptor;
        FieldReader reader = decoder.getField(descriptor);
        reader.reset();
        String refreshToken = null;
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        while (reading) {
            // count gives the next element index, or -1 when no element is left. A token sent
            // twice simply overwrites the earlier value, and its bit stays set.
            int index = reader.count(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 ends decoding here, and clearField below is then
                    // never reached.
                    throw new UnknownFieldException(index);
                }
                refreshToken = reader.readString(descriptor, 0);
                seen |= 1;
            }
        }
        reader.clearField(descriptor);
        // For example, input without the token leaves seen at 0, and the constructor rejects it.
        return new TokenRefreshRequestBody(seen, refreshToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ProtoWriter encoder, Object obj) {
        TokenRefreshRequestBody tokenRefreshRequestBody = (TokenRefreshRequestBody) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tokenRefreshRequestBody, "value");
        PluginGeneratedSerialDescriptor descriptor = TokenRefreshRequestBodySerializer.descriptor;
        FieldWriter writer = encoder.getWriter(descriptor);
        // There is no null check here, so the token is always written at index 0.
        writer.writeStringField(0, tokenRefreshRequestBody.refreshToken, descriptor);
        writer.clearField(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return h3_2.c;
    }
}
