/*
 * Turns the raw HTTP result of a GetWebIdentityToken call into either a thrown exception or a
 * filled response builder. On the error path, the XML error code picks a dedicated exception
 * deserializer, and anything else becomes a generic StsException. Both error paths attach the same
 * parsed error details. On the success path, the response wrapper is unwrapped first, and then
 * only the Expiration and WebIdentityToken child tags are read into the builder.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetWebIdentityTokenResponse
import aws.sdk.kotlin.services.sts.model.StsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Always ends by throwing, which is why the return type is Nothing. Every branch throws an
 * exception carrying metadata from the response that has been rebuilt with the payload.
 */
internal fun ExecutionContext.throwGetWebIdentityTokenError(call: HttpCall, payload: ByteArray?): Nothing {
    // reconstruct the call so error deserialization has the payload available
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload makes checkNotNull throw inside the try. Like any parse failure, it is
    // rethrown as an StsException whose error metadata is set with null details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = StsException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only three error codes have dedicated deserializers. Any other code, including a missing
    // one, drops out of the when and reaches the generic throw below.
    when (errorDetails.code) {
            "OutboundWebIdentityFederationDisabledException" -> {
                val e = OutboundWebIdentityFederationDisabledExceptionDeserializer().deserialize(this, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
            }
            "SessionDurationEscalationException" -> {
                val e = SessionDurationEscalationExceptionDeserializer().deserialize(this, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
            }
            "JWTPayloadSizeExceededException" -> {
                val e = JwtPayloadSizeExceededExceptionDeserializer().deserialize(this, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
            }
            else -> {
    }

    }

    // parse a generic exception from the known details
    throw StsException(errorDetails.message).apply {
        setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}

/**
 * Fills only the fields it finds. A payload without Expiration or WebIdentityToken leaves those
 * builder properties untouched, and a malformed value throws DeserializationException instead of
 * being skipped.
 */
internal fun deserializeGetWebIdentityTokenOperationBody(builder: GetWebIdentityTokenResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

// Reading starts inside the wrapper for "GetWebIdentityToken", so the loop below only sees the
// result's child tags.
val reader = unwrapAwsQueryResponse(root, "GetWebIdentityToken")

    while (true) {
        // nextTag returning null means there are no more child tags, which ends the loop.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Expiration" -> builder.expiration = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.sts#dateType`)", it) }
            "WebIdentityToken" -> builder.webIdentityToken = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.sts#webIdentityTokenType`)", it) }
        }
        // Unrecognised tags are also dropped here, so unknown elements are skipped rather than
        // breaking the parse.
        curr.drop() // drop for forward parsing
    }
}
