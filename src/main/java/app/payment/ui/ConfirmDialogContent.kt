/*
 * Recomposition lambda that dispatches on kind. kind 0 calls PaymentScreensKt.SearchBar again, and
 * any other value calls ScaffoldKt.ConfirmDialogRow; both get the same modifier, enabled flag and
 * two callbacks.
 */
package app.payment.ui

import app.scaffold.ScaffoldKt
import app.payment4.PaymentScreensKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

class ConfirmDialogContent(
    private val modifier: Modifier2,
    private val enabled: Boolean,
    private val onConfirm: () -> Any?,
    private val onCancel: () -> Any?,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // In both branches changedBits gains its low bit before c_2.X0, for example 0 becomes 1.
        when (kind) {
            0 -> PaymentScreensKt.SearchBar(
                modifier,
                enabled,
                onConfirm,
                onCancel,
                p1,
                c_2.X0(changedBits or 1),
                defaultBits
            )

            else -> ScaffoldKt.ConfirmDialogRow(
                modifier,
                enabled,
                onConfirm,
                onCancel,
                p1,
                c_2.X0(changedBits or 1),
                defaultBits
            )
        }
    }
}
