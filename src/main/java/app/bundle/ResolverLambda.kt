/*
 * Packs three unrelated zero-argument computations into one class, with the branch fixed by the
 * kind each secondary constructor sets: validation data built from the view model's current
 * recipient identifier and a bundle, the Java type of one type argument, or an array of
 * descriptors named after element names. The shared fields are reused per kind, so index holds the
 * quantity, the argument position or the array size, and source and holder hold whatever that
 * branch casts them back to.
 */
package app.bundle

import app.model.ProductBundle
import app.model.UserValidationData
import ht.q1_2
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Zero-argument lambda whose behaviour depends on [kind]:
 * - 0: builds the user validation data for a bundle,
 * - 1: resolves the Java type of a type argument,
 * - 2: builds one descriptor per element name.
 */
class ResolverLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val source: Any,
    private val holder: Any,
) : () -> Any? {

    constructor(count: Int, prefix: String, descriptor: ew.a0_2) : this(2, count, prefix, descriptor)

    /**
     * The quantity is stored in index and ends up as countryId in the validation data.
     */
    constructor(viewModel: ProductBundleViewModel, bundle: ProductBundle, quantity: Int) :
        this(0, quantity, viewModel, bundle)

    constructor(type: q1_2, index: Int, arguments: Lazy<List<Type>>) : this(1, index, type, arguments)

    override fun invoke(): Any? = when (kind) {
        // Validation data for the current recipient identifier and bundle.
        0 -> {
            val viewModel = source as ProductBundleViewModel
            // The identifier is read when invoke runs, not when the lambda is built, so it
            // reflects the latest field state.
            val identifier = viewModel.recipientIdentifierFieldStateHelper.state.value.identifier
            UserValidationData(
                email = identifier,
                fullName = (holder as ProductBundle).productId,
                countryId = index,
                dcv = null,
                addressRequest = null,
            )
        }
        // Java type of the type argument at [index].
        1 -> {
            val q = source as q1_2
            // A plain Class only yields its component when it is an array, e.g. String[] gives
            // String, and any other class gives Any.
            val resolved: Type = when (val t = q.b?.invoke() as Type?) {
                is Class<*> -> if (t.isArray) t.componentType else Any::class.java
                is GenericArrayType -> {
                    // A generic array type has one component, so only position 0 can be asked for.
                    if (index != 0) {
                        throw ks.i_2("Array type has been queried for a non-0th argument: $q", 1)
                    }
                    t.genericComponentType
                }
                is ParameterizedType -> {
                    @Suppress("UNCHECKED_CAST")
                    val arg = (holder as Lazy<List<Type>>).value[index]
                    when (arg) {
                        is WildcardType -> run {
                            // A lower bound wins, so "? super Foo" gives Foo, while "? extends
                            // Bar" gives Bar and a bare "?" gives Object.
                            arg.lowerBounds.firstOrNull() ?: arg.upperBounds.first()
                        }
                        else -> arg
                    }
                }
                else -> throw ks.i_2("Non-generic type has been queried for arguments: $q", 1)
            }
            resolved
        }
        // One descriptor per element, named "prefix.elementName".
        else -> {
            val prefix = source as String
            val names = (holder as ew.a0_2).e
            // The array size comes from index, e.g. prefix "Req", names ["a", "b"] and count 2
            // give "Req.a" and "Req.b"; names must hold at least count entries.
            Array<SerialDescriptor?>(index) { i ->
                mk.a_2.t("$prefix.${names[i]}", cw.n_2.d, emptyArray<SerialDescriptor>(), cw.j_2.e)
            }
        }
    }
}
