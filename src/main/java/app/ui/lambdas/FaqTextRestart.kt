package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.checkout9.ComponentsKt

// Recomposition callback: calls one of three text composables again with the captured text.
class FaqTextRestart(
    val text: String,
    val changed: Int,
    val type: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * 0 is the FAQ button and 1 the FAQ body; every other value, including negatives, goes to the
     * directional label.
     */
    override fun invoke(composer: Composer, raw: Int) {
        when (type) {
            0 -> ComponentsKt.FaqButton(com.bumptech.glide.c_2.X0(changed or 1), composer, text)
            1 -> ComponentsKt.FaqBody(com.bumptech.glide.c_2.X0(changed or 1), composer, text)
            else -> ComponentsKt.DirectionalLabel(com.bumptech.glide.c_2.X0(changed or 1), composer, text)
        }
    }
}
