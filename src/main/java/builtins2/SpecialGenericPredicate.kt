/*
 * Reports whether a function member carries special signature info. The member must be built in,
 * have a name in SpecialSignatures.names, and have an overridden member accepted by
 * FunctionTypePredicate.
 */
package builtins2

import builtins.BuiltInChecks
import collections.MapOps
import com.bumptech.glide.d_2
import descriptors.FunctionMember
import lookup.DescriptorLookup

object SpecialGenericPredicate : Function1<FunctionMember, Boolean> {
    override fun invoke(callableDescriptor: FunctionMember): Boolean {
        val specialSignatureInfo = when {
            BuiltInChecks.isBuiltIn(callableDescriptor) -> {
                if (callableDescriptor.name in SpecialSignatures.names) {
                    val overridden = DescriptorLookup.firstMatching(callableDescriptor, FunctionTypePredicate)
                    // A SignatureKind is picked here: collection signatures first, then a NULL
                    // default value, otherwise non-generic. Only whether a kind was found is
                    // returned, so which branch matches does not change the result. A map value
                    // that is not a DefaultValueKind makes the cast throw.
                    overridden?.let { d_2.w1(it) }?.let {
                        when {
                            it in SpecialSignatures.collectionSignatures -> SignatureKind.ONE_COLLECTION_PARAMETER
                            (MapOps.valueFor(it, SpecialSignatures.defaultValues) as DefaultValueKind) == DefaultValueKind.NULL ->
                                SignatureKind.OBJECT_PARAMETER_GENERIC
                            else -> SignatureKind.OBJECT_PARAMETER_NON_GENERIC
                        }
                    }
                } else null
            }

            else -> null
        }

        return specialSignatureInfo != null
    }
}
