/*
 * Holds a shared no-op (Boolean) -> Unit that ignores its argument.
 */
package app.auth.signin

val BooleanCallback: (Boolean) -> Unit = {}
