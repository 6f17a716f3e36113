/*
 * Adapts ComposerUpdater.wrap into a Function1 so it can be passed as a mapper over function
 * members.
 */
package builtins2

import composer.ComposerUpdater
import descriptors.FunctionMember

object CallableDescriptorMapper : Function1<FunctionMember, Any?> {
    override fun invoke(callableDescriptor: FunctionMember): Any? = ComposerUpdater.wrap(callableDescriptor)
}
