// Stand-in for the runtime's timestamp formats.
package aws.smithy.kotlin.runtime.time

enum class TimestampFormat { ISO_8601 }
