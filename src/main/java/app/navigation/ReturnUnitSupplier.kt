/*
 * A shared Function0 that does nothing, used as the default factory.
 */
package app.navigation

object ReturnUnitSupplier : Function0<Unit> {
    override fun invoke() = Unit
}
