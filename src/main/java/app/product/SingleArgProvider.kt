/*
 * Wraps one string as Koin injection parameters. Each invoke goes through createArgs and returns a
 * new holder containing only value.
 */
package app.product

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class SingleArgProvider(
    val value: String,
    val kind: Int
) :
    Function0<ParametersHolder>
{

    fun createArgs(): ParametersHolder {
        return parametersOf(value)
    }

    override fun invoke(): ParametersHolder {
        return createArgs()
    }
}
