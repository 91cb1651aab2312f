// Stand-in for the runtime's service exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorDetails: ErrorDetails? = null
    var response: HttpResponse? = null
}

class ErrorDetails(val code: String?, val message: String?)

fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    this.response = response
    this.errorDetails = errorDetails
}

fun HttpResponse.withPayload(payload: ByteArray?) = copy(body = payload?.let(HttpBody::fromBytes) ?: HttpBody.Empty)
