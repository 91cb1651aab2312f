/*
 * Returns, without throwing, a SessionDurationEscalationException whose message comes from the
 * payload when there is one and stays null otherwise; correctErrors is applied to the builder
 * before build.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.SessionDurationEscalationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SessionDurationEscalationExceptionDeserializer : HttpDeserializer.NonStreaming<SessionDurationEscalationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SessionDurationEscalationException {
        val builder = SessionDurationEscalationException.Builder()
        if (payload != null) {
            builder.deserializeSessionDurationEscalationExceptionError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
