/*
 * Wraps one of three legal-information button handlers of a LegalInformationViewModel as a
 * no-argument function reference chosen by kind. The constructor derives the reference name and
 * JVM descriptor from kind, and invoke dispatches the call on the receiver.
 */
package app.settings2

import kotlin.jvm.internal.FunctionReferenceImpl

class SettingsLinkAction(
    receiver: LegalInformationViewModel,
    val kind: Int,
) : FunctionReferenceImpl(0, receiver, LegalInformationViewModel::class.java, nameFor(kind), descFor(kind), 0),
    () -> Any? {

    override fun invoke() {
        val owner = receiver as LegalInformationViewModel
        when (kind) {
            0 -> owner.aboutButtonClicked()
            1 -> owner.privacyPolicyButtonClicked()
            else -> owner.termsAndConditionsButtonClicked()
        }
    }

    private companion object {
        /**
         * Kind 1 gives "privacyPolicyButtonClicked", and 0 or unknown kinds give the about
         * handler's name.
         */
        fun nameFor(kind: Int): String = when (kind) {
            1 -> "privacyPolicyButtonClicked"
            2 -> "termsAndConditionsButtonClicked"
            else -> "aboutButtonClicked"
        }

        fun descFor(kind: Int): String = when (kind) {
            1 -> "privacyPolicyButtonClicked()V"
            2 -> "termsAndConditionsButtonClicked()V"
            else -> "aboutButtonClicked()V"
        }
    }
}
