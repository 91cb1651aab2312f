/*
 * Base of every error type here; the tests show it is thrown as is for a code without its own
 * class.
 */
package aws.sdk.kotlin.services.sts.model

import aws.smithy.kotlin.runtime.awsprotocol.ServiceException

open class StsException(message: String?, cause: Throwable? = null) : ServiceException(message, cause)
