package app.proto;

import com.google.protobuf.c0_2;

public final class DefaultProtoSchema extends c0_2 {

  public DefaultProtoSchema() {
    super(DefaultSchemaProto.getDefaultInstance());
  }
}
