package f1

import androidx.compose.ui.graphics.Color

/** A boxed Compose Color (its packed value) and Color's members for Java callers. */
class AxisKind(@JvmField val value: Long) {
    companion object {
        /** Color's compose-compiler stability flag: stable. */
        @JvmField val stability = 0

        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun valuesEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

        @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()
    }
}
