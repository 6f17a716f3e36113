/*
 * Keeps one shared composable lambda that wraps AnimatedCheckboxIcon for reuse.
 */
package app.phone3

abstract class CheckboxIconHolder {
    companion object {
        val content = androidx.compose.runtime.internal.composableLambdaInstance(-90442593, false, AnimatedCheckboxIcon)
    }
}
