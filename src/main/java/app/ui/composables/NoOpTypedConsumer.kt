/*
 * Offers a shared callback that takes a ThemeModeRadioButtonModel and ignores it. Its INSTANCE is
 * built with arity 1.
 */
package app.ui.composables

import app.ui.settings.ThemeModeRadioButtonModel
import kotlin.jvm.internal.Lambda

class NoOpTypedConsumer(arity: Int) : Lambda<Unit>(arity), (ThemeModeRadioButtonModel) -> Unit {

    override fun invoke(item: ThemeModeRadioButtonModel) {
    }

    companion object {
        @JvmField
        val INSTANCE: NoOpTypedConsumer =
            NoOpTypedConsumer(1)
    }
}
