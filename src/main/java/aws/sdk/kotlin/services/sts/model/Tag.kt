/*
 * Key and value pair; a null side is left out when the tag is serialized.
 */
package aws.sdk.kotlin.services.sts.model

class Tag(val key: String? = null, val value: String? = null)
