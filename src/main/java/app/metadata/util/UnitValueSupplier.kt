/*
 * Returns the ResultHolder object value on every call, without computing anything.
 */
package app.metadata.util

import common.ResultHolder

object UnitValueSupplier : () -> Any {

    override operator fun invoke(): Any {
        return ResultHolder
    }

}
