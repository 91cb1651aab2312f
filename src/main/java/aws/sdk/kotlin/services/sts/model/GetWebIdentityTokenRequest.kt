/*
 * Input of the call; null fields are left out of the serialized form.
 */
package aws.sdk.kotlin.services.sts.model

class GetWebIdentityTokenRequest(
    val audience: List<String>? = null,
    val durationSeconds: Int? = null,
    val signingAlgorithm: String? = null,
    val tags: List<Tag>? = null,
)
