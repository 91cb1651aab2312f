/*
 * Builds an OutboundWebIdentityFederationDisabledException from an error payload. A present
 * payload fills the builder's message, a null one leaves it null, and correctErrors runs just
 * before build. The exception is returned rather than thrown, so the caller decides when to throw
 * it.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.OutboundWebIdentityFederationDisabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class OutboundWebIdentityFederationDisabledExceptionDeserializer : HttpDeserializer.NonStreaming<OutboundWebIdentityFederationDisabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OutboundWebIdentityFederationDisabledException {
        val builder = OutboundWebIdentityFederationDisabledException.Builder()
        if (payload != null) {
            builder.deserializeOutboundWebIdentityFederationDisabledExceptionError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
