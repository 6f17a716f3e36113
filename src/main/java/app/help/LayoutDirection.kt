package app.help

/** The app's text direction (RTL for Arabic); saved by its name under LayoutDirectionReader.LAYOUT_DIRECTION_KEY. */
enum class LayoutDirection {
    LTR,
    RTL;

    companion object {
        @JvmField
        val ENTRIES: List<LayoutDirection> = entries
    }
}
