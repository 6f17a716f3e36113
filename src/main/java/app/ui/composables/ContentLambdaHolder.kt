/*
 * Wraps the shared ComposableContentLambda in a Compose lambda with a fixed key.
 */
package app.ui.composables

object ContentLambdaHolder {
    val contentLambda = androidx.compose.runtime.internal.composableLambdaInstance(1133791221, false, ComposableContentLambda.instance)
}
