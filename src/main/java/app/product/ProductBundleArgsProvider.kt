/*
 * Supplies Koin injection parameters on demand. Every invoke returns a new ParametersHolder
 * holding bundle, name and args, in that order.
 */
package app.product

import app.model.ProductIdentifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ProductBundleArgsProvider(
    val bundle: ProductIdentifier,
    val name: String,
    val args: Pair<*, *>,
    val kind: Int
) :
    Function0<ParametersHolder>
{

    override fun invoke(): ParametersHolder {
        return parametersOf(bundle, name, args)
    }
}
