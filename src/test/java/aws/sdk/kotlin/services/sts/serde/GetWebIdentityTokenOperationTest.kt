/*
 * Round-trips GetWebIdentityToken through its serializer and deserializer. The tests check the
 * form body, the parsed token and expiration, and which exception class each error code maps to,
 * along with the code and messages it carries. The helpers flatten the results to strings, so each
 * case is a single assertEquals.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.Assert.*
import org.junit.Test

class GetWebIdentityTokenOperationTest {
    val context = ExecutionContext()

    fun send(request: GetWebIdentityTokenRequest) = GetWebIdentityTokenOperationSerializer().serialize(context, request)
        .run { "$method ${url.path.encoded} ${headers["Content-Type"]} " + String((body as HttpBody.Bytes).bytes) }

    /**
     * The response body stays empty, so the deserializer sees the XML only through the payload
     * argument; a null xml means no payload.
     */
    fun read(status: Int, xml: String?) = GetWebIdentityTokenOperationDeserializer()
        .deserialize(context, HttpCall(HttpResponse(status, HttpBody.Empty)), xml?.toByteArray())

    /**
     * A 400 status forces the error path, and assertThrows returns the exception for further
     * checks.
     */
    fun error(xml: String?) = assertThrows(StsException::class.java) { read(400, xml) }

    @Test
    fun serializes() {
        val head = "POST / application/x-www-form-urlencoded Action=GetWebIdentityToken&Version=2011-06-15&Audience"
        // a b/ becomes a%20b%2F, list members are numbered from 1, and Tag("e") writes no Value
        // pair.
        assertEquals(
            "$head.member.1=a%20b%2F&Audience.member.2=x&DurationSeconds=9&SigningAlgorithm=RS" +
                "&Tags.member.1.Key=k&Tags.member.1.Value=v&Tags.member.2.Key=e",
            send(GetWebIdentityTokenRequest(listOf("a b/", "x"), 9, "RS", listOf(Tag("k", "v"), Tag("e")))),
        )
        // An empty audience list still writes Audience= with an empty value, while the null fields
        // write nothing.
        assertEquals("$head=", send(GetWebIdentityTokenRequest(emptyList())))
    }

    @Test
    fun reads() {
        val op = "GetWebIdentityToken"
        fun xml(time: String) = read(200, "<${op}Response><${op}Result><X/><WebIdentityToken>t</WebIdentityToken>" +
            "<Expiration>$time</Expiration></${op}Result></${op}Response>").run { "$webIdentityToken $expiration" }
        assertEquals("t 2026-12-16T19:00:00Z", xml("2026-12-16T19:00:00Z"))
        // Text that is not an ISO-8601 instant makes deserialization throw
        // DeserializationException.
        assertThrows(DeserializationException::class.java) { xml("soon") }
    }

    @Test
    fun throwsErrors() {
        // StsException is no modeled code.
        for (name in "JWTPayloadSizeExceeded OutboundWebIdentityFederationDisabled SessionDurationEscalation Sts".split(" ")) {
            val code = name + "Exception"
            val e = error("<ErrorResponse><Error><Code>$code</Code><Message>M</Message><message>m</message></Error></ErrorResponse>")
            // Compared ignoring case because the code spells JWT while the class is
            // JwtPayloadSizeExceededException.
            assertTrue(e.javaClass.simpleName.equals(code, true))
            // Code and Message fill errorDetails. Modeled classes take their message from the
            // lowercase message tag, while the plain StsException uses Message.
            assertEquals("$code M " + if (name == "Sts") "M" else "m", "${e.errorDetails?.code} ${e.errorDetails?.message} ${e.message}")
        }
        assertNull(error(null).errorDetails)
        // A null payload and a bare <Error/> root both still throw, but with no errorDetails.
        assertNull(error("<Error/>").errorDetails)
    }
}
