/*
 * Error the tests expect for code JWTPayloadSizeExceededException; correctErrors returns the
 * builder unchanged.
 */
package aws.sdk.kotlin.services.sts.model

class JwtPayloadSizeExceededException private constructor(builder: Builder) : StsException(builder.message) {
    class Builder {
        var message: String? = null
        fun build() = JwtPayloadSizeExceededException(this)
        fun correctErrors() = this
    }
}
