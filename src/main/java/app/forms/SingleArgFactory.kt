/*
 * Supplies Koin parameters holding the one stored form data value; every value of kind, including
 * unknown ones, builds the same single-element holder.
 */
package app.forms

import app.coroutine3.EditSeamlessFormData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class SingleArgFactory(
    private val value: EditSeamlessFormData,
    private val kind: Int,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        0 -> parametersOf(value)
        1 -> parametersOf(value)
        2 -> parametersOf(value)
        else -> parametersOf(value)
    }
}
