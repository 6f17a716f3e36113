package app.recipient2

import app.util.trigger
import app.payment4.launchWithProgress

// Referencia a un clic del formulario de destinatario: 0=botón de país, default=guardar datos
class RecipientFormClickReference(
    val receiver: RecipientViewModel,
    val arity: Int
) : () -> Unit {
    override operator fun invoke() {
        when (arity) {
            // Only arity 0 opens the country picker; every other arity saves.
            0 -> receiver.countryPickerEvents.trigger()
            // el guardado se lanza como tarea asíncrona con progreso
            else -> {
                // Progress and failures go to launchWithProgress's defaults (setLoading, setError).
                receiver.launchWithProgress { receiver.resolveRecipientCoroutine() }
            }
        }
    }
}
