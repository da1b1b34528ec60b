package encoder;

import encoding.EncodingException;
import app.field.FieldDescriptor;
import encoding.ValueEncoderContext;

import java.io.IOException;

public final class EncoderContext implements ValueEncoderContext {
  public final ProtobufEncoder encoder;
  public boolean encoded = false;
  public FieldDescriptor field;
  public boolean skipDefault = false;

  public EncoderContext(ProtobufEncoder encoder) {
    this.encoder = encoder;
  }

  @Override public final ValueEncoderContext add(String value) throws IOException {
    if (this.encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    this.encoded = true;

    this.encoder.encodeObject(this.field, value, this.skipDefault);

    return this;
  }

  @Override public final ValueEncoderContext add(boolean value) throws IOException {
    if (this.encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    this.encoded = true;

    this.encoder.encodeInt(this.field, value ? 1 : 0, this.skipDefault);

    return this;
  }
}
