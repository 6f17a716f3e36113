/*
 * Holds two empty composable slot lambdas, one for RowScope content and one for ColumnScope
 * content.
 */
package account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposeSlotLambda {
    val zeroSlot: @Composable RowScope.() -> Unit = { }
    val oneSlot: @Composable ColumnScope.() -> Unit = { }
}
