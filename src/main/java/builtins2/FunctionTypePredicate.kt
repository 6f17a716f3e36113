/*
 * Accepts a function member only if it is also a ClassMember and the value d_2.w1 returns for it
 * is listed in SpecialSignatures.signatures.
 */
package builtins2

import collections.ListOps
import com.bumptech.glide.d_2
import descriptors.ClassMember
import descriptors.FunctionMember

object FunctionTypePredicate : Function1<FunctionMember, Boolean> {
    override fun invoke(callableDescriptor: FunctionMember): Boolean {
        return callableDescriptor is ClassMember &&
            ListOps.contains(SpecialSignatures.signatures, d_2.w1(callableDescriptor))
    }
}
