/*
 * Declares the write side that pairs with FieldReader: per-field writes keyed by a descriptor and
 * an index, covering each primitive type, strings, and objects passed through a SendTask or
 * Composer.
 */
package rentatec;

import arrays.InlineDescriptor;

import descriptors.TenancyDao;

import serialization.Composer;
import serialization.SendTask;

public interface FieldWriter {
    void clearField(TenancyDao descriptor);

    void writeBoolean(TenancyDao descriptor, int index, boolean value);

    void writeByte(TenancyDao descriptor, int index, byte value);

    void writeChar(TenancyDao descriptor, int index, char value);

    void writeDouble(TenancyDao descriptor, int index, double value);

    void writeFloat(TenancyDao descriptor, int index, float value);

    /**
     * Unlike the other typed writes, the int and string writes take the index first and the
     * descriptor last, so callers must check argument order.
     */
    void writeIntField(int index, int value, TenancyDao descriptor);

    void writeLong(TenancyDao descriptor, int index, long value);

    void writeMessageField(TenancyDao descriptor, int index, SendTask serializer, Object value);

    void writeRepeatedMessage(TenancyDao descriptor, int index, Composer serializer, Object value);

    void writeShort(TenancyDao descriptor, int index, short value);

    void writeStringField(int index, String value, TenancyDao descriptor);

    ProtoWriter newWriter(InlineDescriptor descriptor, int index);

    boolean hasField(TenancyDao descriptor);
}
