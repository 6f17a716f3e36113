package theme

import androidx.compose.runtime.Composer

/** Restart block of ThemeKt.theme: re-runs it with the same content. */
class ThemeRestart(private val content: (Composer, Int) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ThemeKt.theme(content, composer, changed or 1)
    }
}
