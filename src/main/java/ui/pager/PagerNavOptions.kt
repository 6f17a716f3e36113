package ui.pager

import androidx.navigation.NavOptions

/** The navigation options the route helpers pass when a screen is opened plainly: no pop-up, no single-top. */
object PagerNavOptions {
    @JvmField
    val DEFAULT: NavOptions = NavOptions.Builder().build()

    @JvmField
    val DEFAULT_OPTIONS: NavOptions = DEFAULT
}
