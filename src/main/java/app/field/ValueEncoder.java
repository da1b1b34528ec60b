package app.field;

import java.io.IOException;

public interface ValueEncoder {

  ValueEncoder encodeObject(FieldDescriptor field, Object value) throws IOException;

  ValueEncoder encodeInt(FieldDescriptor field, int value) throws IOException;

  ValueEncoder encodeLong(FieldDescriptor field, long value) throws IOException;

  ValueEncoder encodeDouble(FieldDescriptor field, double value) throws IOException;

  ValueEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException;
}
