// Stand-in for the runtime's operation serde contracts.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface HttpSerializer {
    interface NonStreaming<T> { fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder }
}

interface HttpDeserializer {
    interface NonStreaming<T> { fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T }
}
