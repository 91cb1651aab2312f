/*
 * Reads the message field of a JwtPayloadSizeExceededException from an XML error payload. It first
 * unwraps the error envelope and then scans the child tags, and only the message tag sets anything
 * on the builder.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.JwtPayloadSizeExceededException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun JwtPayloadSizeExceededException.Builder.deserializeJwtPayloadSizeExceededExceptionError(payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Reading starts inside the error element of the wrapped error response, so only that
    // element's children are scanned.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.sts#JWTPayloadSizeExceededException2`)", it) }
        }
        // Each tag is dropped after it is handled, so unknown tags are skipped and nextTag moves
        // on to the next sibling.
        curr.drop() // drop for forward parsing
    }
}
