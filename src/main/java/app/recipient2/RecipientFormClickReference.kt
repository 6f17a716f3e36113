package app.recipient2

import app.events.emitEvent
import app.payment.otp.ErrorProgressAdapter
import app.payment4.launchWithProgress

// Referencia a un clic del formulario de destinatario: 0=botón de país, default=guardar datos
class RecipientFormClickReference(
    val receiver: RecipientViewModel,
    val arity: Int
) : () -> Unit {
    override operator fun invoke() {
        when (arity) {
            // Only arity 0 opens the country picker; every other arity saves.
            0 -> emitEvent(receiver.countryPickerEvents)
            // el guardado se lanza como tarea asíncrona con progreso
            else -> {
                // The adapter built with 4 goes first and the one built with 3 second; the
                // trailing 4 is passed unchanged.
                val secondAdapter = ErrorProgressAdapter(receiver, 3)
                receiver.launchWithProgress(
                    ErrorProgressAdapter(receiver, 4),
                    secondAdapter,
                    { receiver.resolveRecipientCoroutine() },
                    4,
                )
            }
        }
    }
}
