/*
 * Builds a request whose audiences are the arguments after the first two and prints its method,
 * path and form body. It then deserializes the saved response file under the given status and
 * prints the token and expiration, or the error's class, code and message.
 */
package aws.sdk.kotlin.services.sts.example

import aws.sdk.kotlin.services.sts.model.*
import aws.sdk.kotlin.services.sts.serde.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File

/** Args: a response file, its HTTP status, then the audiences to request. */
fun main(args: Array<String>) {
    val context = ExecutionContext()
    val request = GetWebIdentityTokenOperationSerializer().serialize(context, GetWebIdentityTokenRequest(args.drop(2)))
    println("${request.method} ${request.url.path.encoded} " + String((request.body as HttpBody.Bytes).bytes))
    val payload = File(args[0]).readBytes()
    // The same bytes go into the response body and also serve as the payload argument, which is
    // what the deserializer reads.
    val call = HttpCall(HttpResponse(args[1].toInt(), HttpBody.fromBytes(payload)))
    try {
        val response = GetWebIdentityTokenOperationDeserializer().deserialize(context, call, payload)
        println("${response.webIdentityToken} ${response.expiration}")
    } catch (e: StsException) {
        println("${e::class.simpleName} ${e.errorDetails?.code} ${e.errorDetails?.message}")
    }
}
