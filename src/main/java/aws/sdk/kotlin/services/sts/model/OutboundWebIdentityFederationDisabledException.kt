/*
 * Error type that its deserializer fills from the lowercase message tag; correctErrors leaves the
 * builder as is and returns it.
 */
package aws.sdk.kotlin.services.sts.model

class OutboundWebIdentityFederationDisabledException private constructor(builder: Builder) : StsException(builder.message) {
    class Builder {
        var message: String? = null
        fun build() = OutboundWebIdentityFederationDisabledException(this)
        fun correctErrors() = this
    }
}
