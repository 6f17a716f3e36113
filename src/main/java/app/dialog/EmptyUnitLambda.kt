/*
 * A no-op callback with two shared instances; the switchId argument is neither stored nor used.
 */
package app.dialog

class EmptyUnitLambda private constructor(switchId: Int) : () -> Unit {
    override fun invoke() {
        // Intentionally empty: pre-allocated no-op callback.
    }

    companion object {
        val INSTANCE = EmptyUnitLambda(0)
        val ALTERNATE_INSTANCE = EmptyUnitLambda(1)
    }
}
