/*
 * Packs quantity, recipient text state and profile into the Triple that combineFlows emits.
 */
package app.checkout12

import app.model.Profile
import app.ui.input.TextFieldState

internal val ResultFactoryRef: suspend (Int, TextFieldState, Profile?) -> Triple<Int, TextFieldState, Profile?> = { amount, recipient, model ->
    Triple(amount, recipient, model)
}
