/*
 * One-argument callbacks for Navigation builders, chosen by kind. Kind 0 does nothing, kind 1
 * makes a pop-up inclusive, and any other kind sets up navigation options, using kind 1 for its
 * pop-up.
 */
package app.navigation2

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavOptionsBuilder as NavigationOptions
import androidx.navigation.PopUpToBuilder as PopUpOptions

class NavigationLambda(val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (kind) {
            // Errors are deliberately ignored.
            0 -> Unit
            1 -> {
                val popUpOptions = argument as PopUpOptions
                popUpOptions.inclusive = true
            }
            else -> {
                val navigationOptions = argument as NavigationOptions
                // Pops back to the root destination, removing root as well. It keeps only one copy
                // of the destination on top and restores its saved state.
                navigationOptions.popUpTo("root", inclusivePopUp)
                navigationOptions.launchSingleTop = true
                navigationOptions.restoreState = true
            }
        }
    }

    companion object {
        @JvmField
        val ignoreError = NavigationLambda(0)

        @JvmField
        val inclusivePopUp = NavigationLambda(1)

        @JvmField
        val navigateToRoot = NavigationLambda(2)
    }
}
