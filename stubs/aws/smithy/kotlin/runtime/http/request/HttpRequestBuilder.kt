// Stand-in for the runtime's HTTP request builder.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    /**
     * Unset until assigned, so reading it first throws; the runtime's builder starts at
     * HttpMethod.GET.
     */
    lateinit var method: HttpMethod
    val url = UrlBuilder()
    val headers = HeadersBuilder()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder { val path = PathBuilder() }

class PathBuilder { var encoded = "" }

/**
 * Holds one value per name, where the runtime's headers builder can hold several.
 */
class HeadersBuilder : HashMap<String, String>() {
    fun setMissing(name: String, value: String) { putIfAbsent(name, value) }
}
