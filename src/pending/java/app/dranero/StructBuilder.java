package app.dranero;

/** Builder for {@link Struct} messages. */
public final class StructBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder<Struct, StructBuilder> {

  public StructBuilder() {
    super(Struct.getDefaultInstance());
  }

  /**
   * Puts a value into the message's map under the given key.
   */
  public final void putField(
      Value value,
      String key) {
    if (key == null) { throw new NullPointerException(); }
    if (value == null) { throw new NullPointerException(); }
    copyOnWrite();
    Struct.getMutableFieldsMap((Struct) this.instance)
        .put(key, value);
  }
}
