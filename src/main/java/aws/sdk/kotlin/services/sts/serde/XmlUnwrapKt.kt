/*
 * Checks the two outer wrapper elements of an XML response and returns a reader positioned inside
 * them, either for the operation's Response/Result pair or for ErrorResponse/Error.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/** The reader inside `<{op}Response><{op}Result>`. */
internal fun unwrapAwsQueryResponse(root: XmlTagReader, operationName: String) =
    unwrap(root, "${operationName}Response", "${operationName}Result")

/** The reader inside `<ErrorResponse><Error>`. */
internal fun unwrapWrappedXmlErrorResponse(root: XmlTagReader) = unwrap(root, "ErrorResponse", "Error")

/**
 * Only the root and its first child element are checked. For root <ErrorResponse> with first child
 * <Error>, it returns the <Error> reader. Anything else, such as a bare <Error/> root, throws
 * DeserializationException.
 */
private fun unwrap(root: XmlTagReader, outer: String, inner: String) =
    root.nextTag()?.takeIf { root.tagName == outer && it.tagName == inner }
        ?: throw DeserializationException("expected <$outer><$inner>")
