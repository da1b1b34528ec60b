package com.bralatro.testinglib.serialization

/**
 * The value kind of one DescriptorElement: a primitive, a String, a ServicePoint, IGNORE (a slot
 * that keeps its index but is never written) or NULL (no element at all).
 */
enum class Kind {
    IGNORE,
    BOOLEAN,
    BYTE,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    CHAR,
    STRING,
    SERVICE_POINT,
    NULL
}
