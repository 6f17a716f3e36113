/*
 * Adapts two composables to the two-argument lambda form. invoke casts the composer and the Number
 * argument and calls renderLabel, which picks ProductComponents.DetailItem for kind 0 and
 * ListComponents.ClickableLabel for any other kind. The public constructors set kind together with
 * the matching field types, so the casts in each branch line up with what was stored.
 */
package app.payment.ui

import ay.ListComponents
import kotlin.jvm.internal.Lambda
import app.checkout9.ProductComponents

/**
 * secondary and detail are untyped because their meaning depends on kind. Kind 0 holds the
 * subtitle and detail strings; kind 1 holds an androidx.compose.ui.text.TextStyle style and a click callback.
 */
class LabelledTextContent private constructor(
    private val kind: Int,
    private val modifier: androidx.compose.ui.Modifier,
    private val text: String,
    private val secondary: Any?,
    private val value: Long,
    private val detail: Any?,
    private val changed: Int,
    private val mask: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * value comes before onClick in this parameter list, but in storage it sits between secondary
     * and detail.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        text: String,
        style: androidx.compose.ui.text.TextStyle,
        value: Long,
        onClick: () -> Unit,
        changed: Int,
        mask: Int,
    ) : this(1, modifier, text, style, value, onClick, changed, mask)

    constructor(
        modifier: androidx.compose.ui.Modifier,
        text: String,
        subtitle: String,
        detail: String,
        value: Long,
        changed: Int,
        mask: Int,
    ) : this(0, modifier, text, subtitle, value, detail, changed, mask)

    override fun invoke(composer: Any?, changed: Any?) {
        renderLabel(
            composer as androidx.compose.runtime.Composer,
            (changed as Number).toInt(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun renderLabel(
        composer: androidx.compose.runtime.Composer,
        renderPass: Int,
    ) {
        // Inside renderLabel, changed and mask are the stored fields; the invoke argument arrives
        // as renderPass.
        when (kind) {
            // Both branches pass changed with bit 0 set through c_2.X0. For example, changed = 4
            // gives 5, and changed = 5 stays 5.
            0 -> ProductComponents.DetailItem(
                modifier,
                text,
                secondary as String,
                detail as String,
                value,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
            else -> ListComponents.ClickableLabel(
                modifier,
                text,
                secondary as androidx.compose.ui.text.TextStyle,
                value,
                detail as () -> Unit,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
        }
    }
}
