/*
 * Result of the call, built only through its Builder; both fields stay null when nothing sets
 * them.
 */
package aws.sdk.kotlin.services.sts.model

import java.time.Instant

class GetWebIdentityTokenResponse private constructor(builder: Builder) {
    val expiration = builder.expiration
    val webIdentityToken = builder.webIdentityToken

    class Builder {
        var expiration: Instant? = null
        var webIdentityToken: String? = null
        fun build() = GetWebIdentityTokenResponse(this)
    }
}
