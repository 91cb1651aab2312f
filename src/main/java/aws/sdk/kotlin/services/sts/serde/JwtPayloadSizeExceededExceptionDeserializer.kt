/*
 * Produces a JwtPayloadSizeExceededException from an error response by passing the optional
 * payload to the builder's XML error reader and then building the exception.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.JwtPayloadSizeExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class JwtPayloadSizeExceededExceptionDeserializer : HttpDeserializer.NonStreaming<JwtPayloadSizeExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): JwtPayloadSizeExceededException {
    val builder = JwtPayloadSizeExceededException.Builder()

    // With a null payload, nothing is parsed and the exception is built from an empty builder.
    if (payload != null) {
        builder.deserializeJwtPayloadSizeExceededExceptionError(payload)
    }

    // Runs on both paths, so even an empty builder goes through it before build.
    builder.correctErrors()

        return builder.build()
    }
}
