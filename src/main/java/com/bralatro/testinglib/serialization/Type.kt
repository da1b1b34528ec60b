package com.bralatro.testinglib.serialization

/** Whether a DescriptorElement holds one value or a list of values of its Kind. */
enum class Type {
    SINGULAR,
    LIST
}
