/*
 * Builds the outgoing HTTP request for GetWebIdentityToken as a POST to "/" whose body is the
 * form-encoded bytes from serializeGetWebIdentityTokenOperationBody. A form Content-Type is added
 * only when the body is non-empty and no Content-Type was set before.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetWebIdentityTokenRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetWebIdentityTokenOperationSerializer : HttpSerializer.NonStreaming<GetWebIdentityTokenRequest> {
    override fun serialize(context: ExecutionContext, input: GetWebIdentityTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // All operation parameters travel in the body, so the path is always the root.
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeGetWebIdentityTokenOperationBody(context, input))

        // set Content-Type header if not already set and if this request has a body
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder instead of
            // overwriting it.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
