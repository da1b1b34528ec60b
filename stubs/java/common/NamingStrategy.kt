// Stands for kotlinx.serialization.json.internal.namingStrategy(descriptor, json) (internal there) under the
// name common.namingStrategy: the configured naming strategy, for class descriptors only.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package common

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

fun namingStrategy(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
    if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
