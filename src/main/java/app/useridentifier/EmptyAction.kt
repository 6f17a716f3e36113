/*
 * A stateless singleton () -> Unit whose invocation has no effect.
 */
package app.useridentifier

private object EmptyAction : () -> Unit {

    override operator fun invoke() {
    }
}
