/*
 * Declares the sequential write side: typed values and tags go to the current position, while
 * nestedWriter, openWriter and openElementWriter return writers scoped to a descriptor. finish and
 * flush are separate calls, and getSchema returns the same registry type as FieldReader.
 */
package rentatec;

import descriptors.TenancyDao;

import app.serialization.SerializerRegistry;

import serialization.Composer;

public interface ProtoWriter {
    FieldWriter openElementWriter(TenancyDao descriptor);

    ProtoWriter nestedWriter(TenancyDao descriptor);

    FieldWriter openWriter(TenancyDao descriptor);

    void writeIndex(TenancyDao descriptor, int index);

    void writeObject(Composer serializer, Object value);

    void finish();

    void flush();

    SerializerRegistry getSchema();

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeDouble(double value);

    void writeFloat(float value);

    void writeLong(long value);

    void writeShort(short value);

    void writeString(String value);

    void writeTag(int value);
}
