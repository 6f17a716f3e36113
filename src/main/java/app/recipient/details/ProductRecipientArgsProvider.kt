/*
 * Supplies Koin injection parameters for an add-or-edit screen. Each invocation packs the product
 * info and the optional recipient into a new ParametersHolder. All three variant values produce
 * identical holders.
 */
package app.recipient.details

import app.recipient.product.RecipientProductInfo
import recipient.input.Recipient
import kotlin.jvm.internal.Lambda

class ProductRecipientArgsProvider(
    val productInfo: RecipientProductInfo,
    val recipient: Recipient?,
    val variant: Int,
) : Lambda<org.koin.core.parameter.ParametersHolder>(0),
    () -> org.koin.core.parameter.ParametersHolder {
    fun parameters(): org.koin.core.parameter.ParametersHolder {
        val recipient = this.recipient
        val productInfo = this.productInfo
        return when (variant) {
            // Order matters here: code that reads the parameters by position gets productInfo at
            // index 0 and the recipient, which may be null, at index 1.
            0 -> org.koin.core.parameter.ParametersHolder(arrayOf<Any?>(productInfo, recipient).toMutableList())
            1 -> org.koin.core.parameter.ParametersHolder(arrayOf<Any?>(productInfo, recipient).toMutableList())
            else -> org.koin.core.parameter.ParametersHolder(arrayOf<Any?>(productInfo, recipient).toMutableList())
        }
    }

    override fun invoke(): org.koin.core.parameter.ParametersHolder =
        when (variant) {
            0 -> parameters()
            1 -> parameters()
            else -> parameters()
        }
}
