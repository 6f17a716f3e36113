package app.ui.compose2

import androidx.compose.runtime.Composer

/** Compose's Composer.Empty (the marker of a slot that holds nothing yet) under the spellings the callers use. */
object ComposerConstants {
    @JvmField
    val Empty: Any = Composer.Empty

    @JvmField
    val empty: Any = Composer.Empty

    @JvmField
    val EMPTY: Any = Composer.Empty
}
