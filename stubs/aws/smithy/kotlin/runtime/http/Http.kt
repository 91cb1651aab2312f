// Stand-in for the runtime's HTTP types.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { POST }

sealed class HttpBody {
    object Empty : HttpBody()
    class Bytes(val bytes: ByteArray) : HttpBody()
    companion object { fun fromBytes(bytes: ByteArray) = Bytes(bytes) }
}

/**
 * status is a plain Int here and there are no headers, unlike the runtime's HttpResponse, which
 * carries an HttpStatusCode and headers.
 */
data class HttpResponse(val status: Int, val body: HttpBody)

data class HttpCall(val response: HttpResponse)
