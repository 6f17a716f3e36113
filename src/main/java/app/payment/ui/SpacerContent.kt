/*
 * Emits a spacer of the stored size as a two-argument lambda: CommonComponents.VerticalSpacer for
 * kind 0 and CommonComponents.HorizontalSpacer for any other kind.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda

class SpacerContent(
    private val size: Float,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, changed: Any?) {
        render(composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
    }

    private fun render(
        composer: androidx.compose.runtime.Composer,
        snapshotMark: Int,
    ) {
        // renderMask is the stored changed field. For changed = 6, X0 receives 6 or 1 = 7; for
        // changed = 7 it stays 7.
        val renderMask = changed
        if (kind == 0) {
            CommonComponents.VerticalSpacer(
                size,
                composer,
                com.bumptech.glide.c_2.X0(renderMask or 1),
            )
        } else {
            CommonComponents.HorizontalSpacer(
                size,
                composer,
                com.bumptech.glide.c_2.X0(renderMask or 1),
            )
        }
    }
}
