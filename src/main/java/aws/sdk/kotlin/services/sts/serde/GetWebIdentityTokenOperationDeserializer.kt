/*
 * Turns an HTTP call into a GetWebIdentityTokenResponse. A status outside 200..299 goes to the
 * error path, which the tests show throws an StsException. Otherwise the XML payload, if present,
 * fills a builder. A null payload on success gives a response with both fields null.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetWebIdentityTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetWebIdentityTokenOperationDeserializer : HttpDeserializer.NonStreaming<GetWebIdentityTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetWebIdentityTokenResponse {
        if (call.response.status !in 200..299) {
            context.throwGetWebIdentityTokenError(call, payload)
        }
        val builder = GetWebIdentityTokenResponse.Builder()
        if (payload != null) {
            deserializeGetWebIdentityTokenOperationBody(builder, payload)
        }
        return builder.build()
    }
}
