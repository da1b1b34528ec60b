/*
 * Declares a sequential reader whose typed reads take no position. nestedReader and getField
 * derive a reader for a nested descriptor or its field-level counterpart.
 */
package rentatec;

import descriptors.TenancyDao;

import serialization.ReadStrategy;

public interface ProtoReader {
    void advance();

    byte readByte();

    ProtoReader nestedReader(TenancyDao descriptor);

    FieldReader getField(TenancyDao descriptor);

    double readDouble();

    boolean hasNext();

    int readInt();

    boolean isDone();

    int readIndex(TenancyDao descriptor);

    short readShort();

    long readLong();

    float readFloat();

    char readChar();

    String readString();

    Object readObject(ReadStrategy strategy);
}
