/*
 * Offers a shared callback that takes a LanguageRadioButtonModel and ignores it. INSTANCE is built
 * with arity 1.
 */
package app.ui.composables

import app.ui.settings.LanguageRadioButtonModel
import kotlin.jvm.internal.Lambda

class NoOpConsumer(arity: Int) : Lambda<Unit>(arity), (LanguageRadioButtonModel) -> Unit {

    override fun invoke(item: LanguageRadioButtonModel) {
    }

    companion object {
        @JvmField
        val INSTANCE: NoOpConsumer =
            NoOpConsumer(1)
    }
}
