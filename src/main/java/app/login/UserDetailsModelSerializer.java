/*
 * Converts user details to and from the serial format as three nullable strings: username at 0,
 * email address at 1 and picture at 2. The shared instance and its descriptor are built once, when
 * the class loads. deserialize loops over the indices the reader reports, stores each value and
 * sets its bit, then passes the mask to the model's constructor, which leaves unread fields null.
 * serialize writes a field only when hasField reports true or the value is non-null.
 */
package app.login;

import arrays.GeneratedSerializer;
import al.PluginGeneratedSerialDescriptor;
import al.StringSerializer;

import builtins.BuiltinSerializersKt;

import com.google.android.gms.internal.measurement.h3_2;

import descriptors.SerialDescriptor;

import zk.FieldReader;
import zk.FieldWriter;
import zk.ProtoReader;
import zk.ProtoWriter;

import serialization.Serializer;
import xk.UnknownFieldException;

import speedtest.ui2.Intrinsics;

public final class UserDetailsModelSerializer implements GeneratedSerializer {
    public static final UserDetailsModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserDetailsModelSerializer serializer = new UserDetailsModelSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.bralatro.surveyor.login.signin.UserDetailsModel", serializer, 3);
        // All three elements are added with true, unlike the token body's false, and the model's
        // constructor accepts any of them being absent.
        serialDescriptor.addElement("username", true);
        serialDescriptor.addElement("emailAddress", true);
        serialDescriptor.addElement("picture", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // There is one nullable string serializer per element, in index order 0 to 2.
        return new Serializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(ProtoReader decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = UserDetailsModelSerializer.descriptor;
        FieldReader reader = decoder.getField(descriptor);
        reader.reset();
        boolean reading = true;
        String username = null;
        String emailAddress = null;
        String picture = null;
        // bit mask of the elements that were read
        int seen = 0;
        while (reading) {
            int index = reader.count(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed in along with the index, so a repeated element
                // is read with the earlier value at hand. The bit is set either way.
                username = (String) reader.readRepeatedField(descriptor, 0, StringSerializer.INSTANCE, username);
                seen |= 1;
            } else if (index == 1) {
                emailAddress = (String) reader.readRepeatedField(descriptor, 1, StringSerializer.INSTANCE, emailAddress);
                seen |= 2;
            } else {
                if (index != 2) {
                    // An index above 2 aborts decoding here, before clearField is reached.
                    throw new UnknownFieldException(index);
                }
                picture = (String) reader.readRepeatedField(descriptor, 2, StringSerializer.INSTANCE, picture);
                seen |= 4;
            }
        }
        reader.clearField(descriptor);
        // For example, input with only an email address ends with seen = 2, so username and
        // picture stay null.
        return new UserDetailsModel(seen, username, emailAddress, picture);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ProtoWriter encoder, Object obj) {
        UserDetailsModel userDetailsModel = (UserDetailsModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userDetailsModel, "value");
        PluginGeneratedSerialDescriptor descriptor = UserDetailsModelSerializer.descriptor;
        FieldWriter writer = encoder.getWriter(descriptor);
        String username = userDetailsModel.username;
        // When hasField is false, a null username is skipped entirely. For example, a model with
        // only a picture writes just element 2.
        if (writer.hasField(descriptor) || username != null) {
            writer.writeMessageField(descriptor, 0, StringSerializer.INSTANCE, username);
        }
        String emailAddress = userDetailsModel.emailAddress;
        if (writer.hasField(descriptor) || emailAddress != null) {
            writer.writeMessageField(descriptor, 1, StringSerializer.INSTANCE, emailAddress);
        }
        String picture = userDetailsModel.picture;
        if (writer.hasField(descriptor) || picture != null) {
            writer.writeMessageField(descriptor, 2, StringSerializer.INSTANCE, picture);
        }
        writer.clearField(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return h3_2.c;
    }
}
