/*
 * Converts AuthenticationModel to and from three nullable string elements at indexes 0 to 2. The
 * elements are described by a descriptor built once in the static initializer. deserialize records
 * each index it reads as a bit and passes the mask to the AuthenticationModel constructor, which
 * requires all three. serialize writes the three fields in index order and then closes the writer
 * for the descriptor.
 */
package app.login;

import arrays.ClassDescriptorBuilder;
import arrays.ObjectSerializer;
import al.StringSerializer;

import builtins.CoroutineScopeKt;

import com.google.android.gms.internal.measurement.h3_2;

import descriptors.SerialDescriptor;

import zk.FieldReader;
import zk.FieldWriter;
import zk.ProtoReader;
import zk.ProtoWriter;

import serialization.Serializer;
import xk.UnknownFieldException;

public final class LoginModelSerializer implements ObjectSerializer {

  public static final LoginModelSerializer INSTANCE;

  /**
   * Element order here fixes the indexes used by deserialize, serialize and childSerializers. The
   * serialized names are lower case: "token", "refreshtoken" and "tokenexpirationtime".
   */
  public static final ClassDescriptorBuilder descriptor;

  @Override
  public final Serializer[] childSerializers() {
    // One nullable string serializer per element, in descriptor order, so a null value in any
    // field is accepted.
    Serializer serializer = CoroutineScopeKt.nullable(StringSerializer.INSTANCE);
    Serializer serializer_ = CoroutineScopeKt.nullable(StringSerializer.INSTANCE);
    Serializer serializer__ = CoroutineScopeKt.nullable(StringSerializer.INSTANCE);
    return new Serializer[]{serializer, serializer_, serializer__};
  }

  @Override
  public final Object deserialize(ProtoReader decoder) {
    ClassDescriptorBuilder descriptor = LoginModelSerializer.descriptor;
    FieldReader dec = decoder.getField(descriptor);
    dec.reset();
    String token = null;
    int flag = 0;
    String refreshToken = null;
    boolean loop = true;
    String tokenExpireTime = null;
    // dec.count gives the next element index, or -1 when the input ends. A field seen twice passes
    // its earlier value back to readRepeatedField. Any index other than 0 to 2 throws
    // UnknownFieldException.
    while (loop) {
      int index = dec.count(descriptor);
      switch (index) {
        case -1:
          loop = false;
          break;
        case 0:
          token = (String) dec
                  .readRepeatedField(descriptor, 0, StringSerializer.INSTANCE, token);
          // Each case ORs in its own bit: token 1, refreshToken 2, expiry 4. Input holding only
          // token and expiry yields 5, which the constructor rejects.
          flag = 1 | flag;
          break;
        case 1:
          refreshToken = (String) dec
                  .readRepeatedField(descriptor, 1, StringSerializer.INSTANCE, refreshToken);
          flag = 2 | flag;
          break;
        case 2:
          tokenExpireTime = (String) dec.readRepeatedField(descriptor, 2, StringSerializer.INSTANCE, tokenExpireTime);
          flag = 4 | flag;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    // Closes the reader for this descriptor before the model is built, including when a
    // missing-field error follows.
    dec.clearField(descriptor);
    return new AuthenticationModel(flag, token, refreshToken, tokenExpireTime);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ProtoWriter encoder, Object value) {
    AuthenticationModel authenticationModelConfig = (AuthenticationModel) value;
    FieldWriter writer = encoder.getWriter(descriptor);
    writer.writeMessageField(descriptor, 0, StringSerializer.INSTANCE,
        authenticationModelConfig.token);
    writer.writeMessageField(descriptor, 1, StringSerializer.INSTANCE,
        authenticationModelConfig.refreshToken);
    writer.writeMessageField(descriptor, 2, StringSerializer.INSTANCE,
        authenticationModelConfig.tokenExpirationTime);
    writer.clearField(descriptor);
  }

  @Override
  public final Serializer[] typeParametersSerializers() {
    return h3_2.c;
  }

  static {
    // INSTANCE must exist before the descriptor, because the builder takes the serializer itself.
    // The 3 matches the number of elements added below.
    LoginModelSerializer loginModelSerializer = new LoginModelSerializer();
    INSTANCE = loginModelSerializer;
    ClassDescriptorBuilder classDescriptor_ = new ClassDescriptorBuilder("com.bralatro.surveyor.login.signin.AuthenticationModel", loginModelSerializer, 3);
    classDescriptor_.addElement("token", false);
    classDescriptor_.addElement("refreshtoken", false);
    classDescriptor_.addElement("tokenexpirationtime", false);
    descriptor = classDescriptor_;
  }
}
