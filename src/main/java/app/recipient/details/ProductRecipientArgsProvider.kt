package app.recipient.details

import app.recipient.product.RecipientProductInfo
import recipient.input.Recipient
import kotlin.jvm.internal.Lambda

class ProductRecipientArgsProvider(
    val productInfo: RecipientProductInfo,
    val recipient: Recipient?,
    val variant: Int,
) : Lambda<sx.a_2>(0),
    () -> sx.a_2 {
    /**
     * Builds a fresh mutable list on each call, with productInfo first and recipient second.
     * recipient may be null, and every variant gives the same result.
     */
    fun parameters(): sx.a_2 {
        val recipient = this.recipient
        val productInfo = this.productInfo
        return when (variant) {
            0 -> sx.a_2(arrayOf<Any?>(productInfo, recipient).toMutableList())
            1 -> sx.a_2(arrayOf<Any?>(productInfo, recipient).toMutableList())
            else -> sx.a_2(arrayOf<Any?>(productInfo, recipient).toMutableList())
        }
    }

    override fun invoke(): sx.a_2 =
        when (variant) {
            0 -> parameters()
            1 -> parameters()
            else -> parameters()
        }
}
