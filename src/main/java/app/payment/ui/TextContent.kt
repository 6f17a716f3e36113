/*
 * Routes a stored modifier and String to one of six calls by kind. Kinds 0 to 4 go to
 * ProductComponents.TextItem, TextComponents.TextBlock, ProductComponents.TextTag,
 * Texts.SectionTitle and Texts.SectionSubtitle; any other kind goes to com.bumptech.glide.e_2.c.
 * invoke casts the composer and the Number argument and calls renderText. Every branch passes the
 * same five arguments, so adding a kind only needs a new when entry.
 */
package app.payment.ui

import bq.Texts
import kotlin.jvm.internal.Lambda
import app.checkout9.ProductComponents
import checkout.ui.TextComponents

/**
 * The parameter order here (changed, mask, kind, modifier, text) differs from the order the calls
 * take, so positional construction must follow this list.
 */
class TextContent(
    private val changed: Int,
    private val mask: Int,
    private val kind: Int,
    private val modifier: androidx.compose.ui.Modifier,
    private val text: String,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        renderText(
            composer as androidx.compose.runtime.Composer,
            (changed as Number).toInt(),
        )
    }

    fun renderText(
        composer: androidx.compose.runtime.Composer,
        renderPass: Int,
    ) {
        // Any kind outside 0 to 4, including negative values, reaches the else branch.
        when (kind) {
            0 -> ProductComponents.TextItem(
                modifier,
                text,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
            1 -> TextComponents.TextBlock(
                modifier,
                text,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
            2 -> ProductComponents.TextTag(
                modifier,
                text,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
            3 -> Texts.SectionTitle(
                modifier,
                text,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
            4 -> Texts.SectionSubtitle(
                modifier,
                text,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
            else -> com.bumptech.glide.e_2.c(
                modifier,
                text,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
        }
    }
}
