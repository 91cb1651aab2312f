/*
 * Error type whose only state is a message set through its Builder; correctErrors returns the
 * builder untouched.
 */
package aws.sdk.kotlin.services.sts.model

class SessionDurationEscalationException private constructor(builder: Builder) : StsException(builder.message) {
    class Builder {
        var message: String? = null
        fun build() = SessionDurationEscalationException(this)
        fun correctErrors() = this
    }
}
