// Stand-in for the runtime's XML error parser.
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val root = xmlTagReader(payload)
    // Only the wrapped <ErrorResponse><Error> form is accepted here, and any other root throws
    // IllegalStateException; the runtime's parser also accepts a bare <Error> root.
    val body = root.nextTag()?.takeIf { root.tagName == "ErrorResponse" && it.tagName == "Error" }
        ?: error("expected <ErrorResponse><Error>")
    val fields = generateSequence { body.nextTag() }.associate { it.tagName to it.tryData().getOrThrow() }
    return ErrorDetails(fields["Code"], fields["Message"])
}
