/*
 * Supplies Koin injection parameters on demand. Every invoke builds a new ParametersHolder holding
 * identifier first and args second.
 */
package app.product

import app.model.ProductReference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ProductArgsProvider(
    val identifier: ProductReference,
    val args: Pair<*, *>,
    val kind: Int
) :
    Function0<ParametersHolder>
{

    fun createArgs(): ParametersHolder {
        return parametersOf(identifier, args)
    }

    override fun invoke(): ParametersHolder {
        return createArgs()
    }
}
