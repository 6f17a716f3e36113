package navoptions

import androidx.navigation.NavOptions

/** The options a route navigates with when it asks for nothing in particular. */
object NavigationOptions {
    @JvmField
    val defaultOptions: NavOptions = NavOptions.Builder().build()
}
