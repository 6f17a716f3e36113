/*
 * Supplies Koin parameters holding the three stored strings in the order first, second, third,
 * whatever kind is.
 */
package app.forms

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class TripleArgsFactory(
    private val first: String,
    private val kind: Int,
    private val second: String,
    private val third: String,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(first, second, third)
}
