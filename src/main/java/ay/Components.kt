package ay

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.localization.StringIds
import app.localization.stringResource

/**
 * Shared helpers the shrinker merged into one class: navigation route builders and the error
 * dialog of the design system.
 */
object Components {
    /** Route pattern: the base route with a `name={name}` placeholder for each argument. */
    @JvmStatic
    fun routeWithArgs(baseRoute: String, argNames: Array<String>): String =
        if (argNames.isEmpty()) baseRoute
        else baseRoute + argNames.joinToString("&", prefix = "?") { "$it={$it}" }

    @JvmStatic
    fun createRouteWithKeys(baseRoute: String, vararg keys: String): String = routeWithArgs(baseRoute, arrayOf(*keys))

    /** Concrete route: the base route with each argument's value filled in. */
    @JvmStatic
    fun buildRoute(baseRoute: String, args: Array<out Pair<String, Any?>>): String =
        if (args.isEmpty()) baseRoute
        else baseRoute + args.joinToString("&", prefix = "?") { (name, value) -> "$name=$value" }

    @JvmStatic
    fun createRouteWithArgs(baseRoute: String, vararg args: Pair<String, Any?>): String = buildRoute(baseRoute, args)

    /** The error dialog: a title, the error message and an OK button that dismisses it. */
    @JvmStatic
    @Composable
    fun ErrorDialog(message: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(StringIds.error_dialog_title)) },
            text = { Text(message) },
            confirmButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(StringIds.error_dialog_button_ok)) }
            },
        )
    }
}
