/*
 * Builds a lazy Koin parameter supplier that wraps the given payment channel.
 */
package app.forms

import app.model.PaymentChannel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

fun ParametersFactory(
    caseIndex: Int,
    source: PaymentChannel
): () -> ParametersHolder = {
    when (caseIndex) {
        // Every branch returns parametersOf(source), so caseIndex does not change the result; each
        // call of the returned lambda builds a new holder.
        5 -> parametersOf(
            source
        )

        4 -> parametersOf(
            source
        )

        3 -> parametersOf(
            source
        )

        2 -> parametersOf(
            source
        )

        1 -> parametersOf(
            source
        )

        else -> parametersOf(
            source
        )
    }
}
