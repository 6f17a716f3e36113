/*
 * Accepts a function member only if it is built in and DescriptorLookup finds a match for it
 * through a MultiActionLambda built from the member and 26. Non-FunctionMemberImpl members make
 * the cast throw.
 */
package builtins2

import builtins.BuiltInChecks
import descriptors.FunctionMember
import impl.FunctionMemberImpl
import app.ui.composables.MultiActionLambda
import lookup.DescriptorLookup

object ClassHasOverrideFilter : Function1<FunctionMember, Boolean> {
    override fun invoke(callableDescriptor: FunctionMember): Boolean {
        val member = callableDescriptor as FunctionMemberImpl
        return BuiltInChecks.isBuiltIn(member) &&
            DescriptorLookup.firstMatching(member, MultiActionLambda(member, 26)) != null
    }
}
