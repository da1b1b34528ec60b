/*
 * Declares field-level reads keyed by a descriptor and an integer index. Each method returns one
 * primitive type, a string, or an object built through a SendTask or ReadStrategy, and those
 * object reads are also passed a previous value. inlineReader returns a ProtoReader for an inline
 * descriptor, which links these per-field reads to the sequential reader interface.
 */
package rentatec;

import arrays.InlineDescriptor;

import descriptors.TenancyDao;

import app.serialization.SerializerRegistry;

import serialization.ReadStrategy;
import serialization.SendTask;

public interface FieldReader {
    boolean readBoolean(TenancyDao descriptor, int index);

    double readDouble(TenancyDao descriptor, int index);

    void beginRead();

    int count(TenancyDao descriptor);

    float readFloat(TenancyDao descriptor, int index);

    void endRead(TenancyDao descriptor);

    Object readSerialized(TenancyDao descriptor, int index, SendTask serializer, Object previous);

    byte readByte(TenancyDao descriptor, int index);

    SerializerRegistry getSchema();

    char readChar(TenancyDao descriptor, int index);

    short readShort(TenancyDao descriptor, int index);

    int readInt(TenancyDao descriptor, int index);

    ProtoReader inlineReader(InlineDescriptor descriptor, int index);

    String readString(TenancyDao descriptor, int index);

    long readLong(TenancyDao descriptor, int index);

    Object readDecoded(TenancyDao descriptor, int index, ReadStrategy strategy, Object previous);
}
