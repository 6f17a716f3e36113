/*
 * Accepts a function member when the value d_2.w1 returns for it is listed in
 * SpecialSignatures.signatures, and, unlike FunctionTypePredicate, does not require a ClassMember.
 */
package builtins2

import collections.ListOps
import com.bumptech.glide.d_2
import descriptors.FunctionMember

object SpecialNamesFilter : Function1<FunctionMember, Boolean> {
    override fun invoke(callableDescriptor: FunctionMember): Boolean {
        return ListOps.contains(SpecialSignatures.signatures, d_2.w1(callableDescriptor))
    }
}
