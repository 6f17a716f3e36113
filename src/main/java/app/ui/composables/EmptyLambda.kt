/*
 * Gives one shared Function0 whose invoke does nothing, for a no-op callback.
 */
package app.ui.composables

class EmptyLambda : Function0<Unit> {
    companion object {
        val instance = EmptyLambda()
    }

    override fun invoke() {
    }
}
