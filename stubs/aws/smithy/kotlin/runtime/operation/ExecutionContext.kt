// Stand-in for the runtime's operation context.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
