// Stand-in for the runtime's query-form serializer.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import java.net.URLEncoder

class FormUrlSerialName(val name: String)

class QueryLiteral(val key: String, val value: String)

/** QueryLiterals, then fields in call order; list members as `Name.member.N`, an empty list as `Name=`. */
class FormUrlSerializer(private val pairs: MutableList<String> = mutableListOf(), private val prefix: String = "") : Serializer {
    private var index = 0

    override fun beginStruct(descriptor: SdkObjectDescriptor) =
        apply { descriptor.traits.filterIsInstance<QueryLiteral>().forEach { put(it.key, it.value) } }

    override fun field(descriptor: SdkFieldDescriptor, value: Any) = put(prefix + descriptor.name, "$value")

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        // Members are always named Name.member.N here; the runtime also honours the
        // FormUrlFlattened and FormUrlCollectionName traits, which this serializer ignores.
        val list = FormUrlSerializer(pairs, "$prefix${descriptor.name}.member.").apply(block)
        if (list.index == 0) put(prefix + descriptor.name, "")
    }

    override fun serializeString(value: String) = put(prefix + ++index, value)

    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(FormUrlSerializer(pairs, "$prefix${++index}."))

    fun toByteArray() = pairs.joinToString("&").toByteArray()

    private fun put(key: String, value: String) { pairs += encode(key) + "=" + encode(value) }

    private val SdkFieldDescriptor.name get() = traits.filterIsInstance<FormUrlSerialName>().first().name

    private fun encode(text: String) =
        URLEncoder.encode(text, Charsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
}
