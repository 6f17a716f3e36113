/*
 * Renders a stored modifier and Long duration through one of three composables chosen by kind:
 * ProductComponents.ValueItem for 0, ListComponents.ValueBar for 1 and ListComponents.ValueLine
 * for anything else. invoke casts its arguments and calls renderDuration, which passes the stored
 * changed with bit 0 set through c_2.X0, along with the stored mask.
 */
package app.payment.ui

import ay.ListComponents
import kotlin.jvm.internal.Lambda
import app.checkout9.ProductComponents

class LongValueContent(
    private val modifier: androidx.compose.ui.Modifier,
    private val duration: Long,
    private val changed: Int,
    private val mask: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        renderDuration(
            composer as androidx.compose.runtime.Composer,
            (changed as Number).toInt(),
        )
    }

    fun renderDuration(
        composer: androidx.compose.runtime.Composer,
        renderPass: Int,
    ) {
        // kind is not range-checked, so 2, 7 or -1 all reach ValueLine.
        when (kind) {
            0 -> ProductComponents.ValueItem(
                modifier,
                duration,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
            1 -> ListComponents.ValueBar(
                modifier,
                duration,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
            else -> ListComponents.ValueLine(
                modifier,
                duration,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                mask,
            )
        }
    }
}
