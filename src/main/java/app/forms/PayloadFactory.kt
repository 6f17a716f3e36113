/*
 * Supplies Koin parameters holding the two stored strings in the order first, second; every value
 * of kind, including unknown ones, builds the same holder.
 */
package app.forms

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class PayloadFactory(
    private val kind: Int,
    private val first: String,
    private val second: String,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        0 -> parametersOf(first, second)
        1 -> parametersOf(first, second)
        2 -> parametersOf(first, second)
        3 -> parametersOf(first, second)
        else -> parametersOf(first, second)
    }
}
