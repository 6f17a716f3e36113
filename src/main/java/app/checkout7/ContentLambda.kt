package app.checkout7

import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function2 as Callback
import app.payment.ui.ProductPriceRow
import app.payment.ui.UpsellBundleContent
import androidx.compose.runtime.Composer
import app.ui.graphics.ColorSet
import androidx.compose.ui.Modifier as Modifier2

/**
 * Renders one of two composables with the same stored arguments. Kind 0 draws ProductPriceRow, and
 * any other kind draws UpsellBundleContent.
 */
class ContentLambda(
    @JvmField val modifier: Modifier2,
    @JvmField val state: UpsellBundleViewState,
    @JvmField val colors: ColorSet,
    @JvmField val alpha: Long,
    @JvmField val content: ActionCallback,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Callback {
    /**
     * The changed argument is ignored. Both branches send flags, with its lowest bit set, through
     * X0, so the result depends only on the stored fields.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ProductPriceRow(
                modifier,
                state,
                colors,
                alpha,
                content,
                composer,
                com.bumptech.glide.c_2.X0(this.flags or 1)
            )

            else -> UpsellBundleContent(
                modifier,
                state,
                colors,
                alpha,
                content,
                composer,
                com.bumptech.glide.c_2.X0(this.flags or 1)
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The int is unboxed from any Number, while a non-Composer p1 throws ClassCastException.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
