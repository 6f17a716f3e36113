/*
 * Maps a function member to its overridden descriptors from DescriptorLookup, wrapped by
 * ComposerUpdater, for use as a mapper.
 */
package builtins2

import composer.ComposerUpdater
import descriptors.FunctionMember
import lookup.DescriptorLookup

object OverriddenDescriptorsMapper : Function1<FunctionMember, Any?> {
    override fun invoke(callableDescriptor: FunctionMember): Any? =
        ComposerUpdater.wrap(DescriptorLookup.overriddenDescriptors(callableDescriptor))
}
