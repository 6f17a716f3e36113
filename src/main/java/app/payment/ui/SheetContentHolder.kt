/*
 * Holds one shared composable lambda that wraps SheetContentLambda.instance with a fixed key. It
 * is created when the object is first accessed.
 */
package app.payment.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object SheetContentHolder {
    val sheetContentLambda: ComposableLambda =
        composableLambdaInstance(-715094123, false, SheetContentLambda.instance)
}
