/*
 * Pairs a protobuf message with the parser obtained from it through the GET_PARSER request, so
 * both travel together; threadLocal starts with no value.
 */
package ixnotix;

import com.google.protobuf.e0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.m1_2;

import marshalling.MessageCodec;

public final class ProtoMessageHolder implements MessageCodec {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
    public final com.google.protobuf.a_2 message;
    public final m1_2 parser;

    public ProtoMessageHolder(f0_2 protoMessage) {
        this.message = protoMessage;
        this.parser = (m1_2) protoMessage.j(e0_2.GET_PARSER);
    }
}
