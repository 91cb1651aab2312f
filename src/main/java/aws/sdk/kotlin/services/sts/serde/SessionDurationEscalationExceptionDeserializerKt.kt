/*
 * Sets the builder's message from the lowercase message child of <ErrorResponse><Error>, failing
 * with DeserializationException if that wrapper is missing or the text cannot be read.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.SessionDurationEscalationException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun SessionDurationEscalationException.Builder.deserializeSessionDurationEscalationExceptionError(payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only the exact tag name message is kept; Code, the capitalized Message and unknown tags
        // are ignored.
        when (curr.tagName) {
            "message" -> message = curr.tryData().getOrElse { throw DeserializationException("expected (string: message)", it) }
        }
        curr.drop()
    }
}
