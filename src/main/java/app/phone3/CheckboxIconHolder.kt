package app.phone3

abstract class CheckboxIconHolder {
    companion object {
        /**
         * Held in the companion, so every caller reuses this same value.
         */
        val content = kotlin.jvm.internal.l_2.i(AnimatedCheckboxIcon, false, -90442593)
    }
}
