// Stand-in for the runtime's serde contracts.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.time.Instant

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/**
 * The format argument is ignored here and every value goes through java.time Instant.parse,
 * whereas the runtime parses by the given format into its own Instant type.
 */
fun Result<String>.parseTimestamp(format: TimestampFormat) = mapCatching(Instant::parse)

/**
 * Only three kinds here; the runtime's SerialKind also has Boolean, Long, Map, Struct, Timestamp
 * and more.
 */
enum class SerialKind { Integer, String, List }

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: Any)

class SdkObjectDescriptor private constructor() {
    val traits = mutableListOf<Any>()
    fun trait(trait: Any) { traits += trait }

    /** Fields are written in call order, so none is kept. */
    fun field(field: SdkFieldDescriptor) {}
    companion object { fun build(block: SdkObjectDescriptor.() -> Unit) = SdkObjectDescriptor().apply(block) }
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): Serializer
    fun field(descriptor: SdkFieldDescriptor, value: Any)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

/**
 * No endStruct call follows the block here, unlike the runtime's serializeStruct.
 */
fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) = beginStruct(descriptor).block()

fun interface SdkSerializable { fun serialize(serializer: Serializer) }

fun <T> T.asSdkSerializable(fn: (Serializer, T) -> Unit) = SdkSerializable { fn(it, this) }
