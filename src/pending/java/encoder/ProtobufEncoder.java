package encoder;

import core.WorkerState;
import dispatch.ReachabilityState;
import encoding.EncodingException;
import app.field.FieldDescriptor;
import encoding.ObjectEncoder;
import app.field.ValueEncoder;
import encoding.ValueEncoderFn;
import encoding.ValueEncoderFnImpl;
import support.NoOpContext;
import values.ProtoEnumValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoder implements ValueEncoder {
  public static final NoOpContext NO_OP_CONTEXT;
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;

  static {
    WorkerState keyBuilder = new WorkerState("key");
    ReachabilityState keyConfig = ReachabilityState.builder();
    keyConfig.tag = 1;
    keyBuilder.withProperty(keyConfig.build());
    KEY_DESCRIPTOR = keyBuilder.build();
    WorkerState valueBuilder = new WorkerState("value");
    ReachabilityState valueConfig = ReachabilityState.builder();
    valueConfig.tag = 2;
    valueBuilder.withProperty(valueConfig.build());
    VALUE_DESCRIPTOR = valueBuilder.build();
    NO_OP_CONTEXT = new NoOpContext(1);
  }

  public final Map valueEncoders;
  public final Map objectEncoders;
  public final ObjectEncoder fallbackEncoder;
  public final EncoderContext context = new EncoderContext(this);
  public OutputStream out;

  public ProtobufEncoder(ByteArrayOutputStream out, Map valueEncoders, Map objectEncoders, ObjectEncoder fallbackEncoder) {
    this.out = out;
    this.valueEncoders = valueEncoders;
    this.objectEncoders = objectEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public static int fieldNumber(FieldDescriptor field) {
    Annotation annotation = field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    Protobuf config = (Protobuf) annotation;

    return ((ProtobufConfig) config).tag;
  }

  @Override public final ValueEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException {
    this.encodeInt(field, value ? 1 : 0, true);
    return this;
  }

  @Override public final ValueEncoder encodeObject(FieldDescriptor field, Object value) throws IOException {
    this.encodeObject(field, value, true);
    return this;
  }

  @Override public final ValueEncoder encodeInt(FieldDescriptor field, int value) throws IOException {
    this.encodeInt(field, value, true);
    return this;
  }

  @Override public final ValueEncoder encodeLong(FieldDescriptor field, long value) throws IOException {
    this.encodeLong(field, value, true);
    return this;
  }

  @Override public final ValueEncoder encodeDouble(FieldDescriptor field, double value) throws IOException {
    this.encodeDouble(field, value, true);
    return this;
  }

  public final ProtobufEncoder encodeObject(FieldDescriptor field, Object value, boolean ignoreDefault) throws IOException {
    if (value == null) {
      return this;
    }
    if (value instanceof CharSequence) {
      CharSequence str = (CharSequence) value;
      if (ignoreDefault && (str.length() == 0)) {
        return this;
      }

      int tag = ProtobufEncoder.fieldNumber(field) << 3 | 2;
      writeVarint32(tag);
      byte[] bytes = str.toString().getBytes(UTF8);
      writeVarint32(bytes.length);
      this.out.write(bytes);
      return this;
    }

    if (value instanceof Collection) {
      for (Object element : (Collection) value) {
        encodeObject(field, element, false);
      }
      return this;
    }

    if (value instanceof Map) {
      for (Map.Entry entry : ((Set<Map.Entry>) ((Map) value).entrySet())) {
        encodeNested(NO_OP_CONTEXT, field, entry, false);
      }
      return this;
    }

    if (value instanceof Double) {
      this.encodeDouble(field, (double) value, ignoreDefault);
      return this;
    }

    if (value instanceof Float) {
      if (!ignoreDefault || ((float) value != 0.0f)) {
        int tag = ProtobufEncoder.fieldNumber(field) << 3 | 5;
        writeVarint32(tag);
        this.out.write(
            ByteBuffer
                .allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putFloat((float) value)
                .array());
      }
      return this;
    }

    if (value instanceof Number) {
      this.encodeLong(field, ((Number) value).longValue(), ignoreDefault);
      return this;
    }

    if (value instanceof Boolean) {
      this.encodeInt(field, (boolean) value ? 1 : 0, ignoreDefault);
      return this;
    }

    if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (ignoreDefault && (bytes.length == 0)) {
        return this;
      }

      int tag = ProtobufEncoder.fieldNumber(field) << 3 | 2;
      writeVarint32(tag);
      writeVarint32(bytes.length);
      this.out.write(bytes);
      return this;
    }

    {
      Class klass = value.getClass();
      ObjectEncoder objectEncoder = (ObjectEncoder) this.valueEncoders.get(klass);
      if (objectEncoder != null) {
        encodeNested(objectEncoder, field, value, ignoreDefault);
        return this;
      }
    }

    {
      Class klass = value.getClass();
      ValueEncoderFn objectEncoder = (ValueEncoderFnImpl) this.objectEncoders.get(klass);
      if (objectEncoder != null) {
        this.context.encoded = false;
        this.context.field = field;
        this.context.skipDefault = ignoreDefault;
        objectEncoder.encode(value, this.context);
        return this;
      }
    }

    if (value instanceof NumberedEnum) {
      this.encodeInt(field, ((ProtoEnumValue) value).number, true);
      return this;
    }

    if (value instanceof Enum) {
      this.encodeInt(field, ((Enum) value).ordinal(), true);
      return this;
    }

    this.encodeNested(this.fallbackEncoder, field, value, ignoreDefault);

    return this;
  }

  public final void encodeInt(FieldDescriptor field, int value, boolean ignoreDefault) throws IOException {
    if (ignoreDefault && (value == 0)) {
      return;
    }

    Annotation annotation = field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    Protobuf config = (Protobuf) annotation;
    ProtobufConfig settings = (ProtobufConfig) config;

    // 0 = plain varint, 1 = zigzag varint, 2 = fixed width
    switch (settings.intEncoding.ordinal()) {
      case 0:
        writeVarint32(settings.tag << 3);
        writeVarint32(value);
        break;
      case 1:
        writeVarint32(settings.tag << 3);
        writeVarint32((value << 1) ^ (value >> 31));
        break;
      case 2:
        writeVarint32(settings.tag << 3 | 5);
        this.out.write(
            ByteBuffer
                .allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(value)
                .array());
        break;
    }
  }

  public final void encodeLong(FieldDescriptor field, long value, boolean ignoreDefault) throws IOException {
    if (ignoreDefault && (value == 0L)) {
      return;
    }

    Annotation annotation = field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    Protobuf config = (Protobuf) annotation;
    ProtobufConfig settings = (ProtobufConfig) config;

    // 0 = plain varint, 1 = zigzag varint, 2 = fixed width
    switch (settings.intEncoding.ordinal()) {
      case 0:
        writeVarint32(settings.tag << 3);
        writeVarint64(value);
        break;
      case 1:
        writeVarint32(settings.tag << 3);
        writeVarint64((value << 1) ^ (value >> 63));
        break;
      case 2:
        writeVarint32(settings.tag << 3 | 1);
        this.out.write(
            ByteBuffer
                .allocate(8)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putLong(value)
                .array());
        break;
    }
  }

  public final void encodeDouble(FieldDescriptor field, double value, boolean ignoreDefault) throws IOException {
    if (ignoreDefault && (value == 0.0)) {
      return;
    }

    int tag = ProtobufEncoder.fieldNumber(field) << 3 | 1;
    writeVarint32(tag);
    this.out.write(
        ByteBuffer
            .allocate(8)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putDouble(value)
            .array());
  }

  // The first pass only measures the encoded size, the second pass writes the message.
  public final void encodeNested(
      ObjectEncoder objectEncoder, FieldDescriptor field, Object value, boolean ignoreDefault
  ) throws IOException {

    long size;

    try (CountingOutputStream countingStream = new CountingOutputStream()) {
      OutputStream parent = this.out;
      this.out = countingStream;

      try {
        objectEncoder.encode(value, this);
      } finally {
        this.out = parent;
      }
      size = countingStream.count;
    }

    if (ignoreDefault && size == 0) {
      return;
    }

    int tag = ProtobufEncoder.fieldNumber(field) << 3 | 2;
    writeVarint32(tag);
    writeVarint64(size);

    objectEncoder.encode(value, this);
  }

  public static final Charset UTF8 = Charset.forName("UTF-8");

  public final void writeVarint32(int value) throws IOException {
    while (true) {
      if ((value & ~0x7F) == 0) {
        this.out.write(value);
        return;
      } else {
        this.out.write((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public final void writeVarint64(long value) throws IOException {
    while (true) {
      if ((value & ~0x7FL) == 0) {
        this.out.write((int) value);
        return;
      } else {
        this.out.write(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }
}
