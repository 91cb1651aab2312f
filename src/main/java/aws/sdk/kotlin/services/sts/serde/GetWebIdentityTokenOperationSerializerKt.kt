/*
 * Encodes a GetWebIdentityTokenRequest as a form-url body. The field descriptors declare the wire
 * names. The object descriptor adds the fixed Action and Version pairs. The struct block then
 * writes only the input fields that are non-null.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetWebIdentityTokenRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetWebIdentityTokenOperationBody(context: ExecutionContext, input: GetWebIdentityTokenRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call, so the serialization layout lives entirely inside
    // this function.
    val AUDIENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Audience"))
    val DURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("DurationSeconds"))
    val SIGNINGALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SigningAlgorithm"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("GetWebIdentityTokenRequest"))
        // fixed query parameters sent with every request
        QueryLiteral("Action", "GetWebIdentityToken").also { trait(it) }
        QueryLiteral("Version", "2011-06-15").also { trait(it) }
        field(AUDIENCE_DESCRIPTOR)
        field(DURATIONSECONDS_DESCRIPTOR)
        field(SIGNINGALGORITHM_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null audience omits the Audience key completely. A non-null list, even an empty one,
        // is written with each element serialized as a plain string in list order.
        input.audience?.let { listField(AUDIENCE_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        // durationSeconds and signingAlgorithm are written only when set. For example,
        // durationSeconds = 900 adds a DurationSeconds entry, and null adds nothing.
        input.durationSeconds?.let { field(DURATIONSECONDS_DESCRIPTOR, it) }
        input.signingAlgorithm?.let { field(SIGNINGALGORITHM_DESCRIPTOR, it) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is encoded through serializeTagDocument, so the nested tag layout
                    // is decided there and not in this function.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            } }
    }
    return serializer.toByteArray()
}
