/*
 * No-op callback; INSTANCE is the shared default, as for onDismiss.
 */
package app.ui.onboarding

class UnitProvider(id: Int) : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val INSTANCE = UnitProvider(0)
    }
}
