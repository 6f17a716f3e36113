/*
 * Supplies one shared callback whose invocation does nothing and returns Unit.
 */
package app.bundle.ui

internal object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() {
    }
}
