/*
 * Holds a modifier, enabled flag, alignment and active flag so that a later composable invoke
 * renders StyledContent with those values.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.textfield.StyledContent
import lazy.PaginationEventBase

class StyledContentLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val alignment: PaginationEventBase,
    val active: Boolean,
) {

    @Composable
    fun invoke() {
        StyledContent(modifier, enabled, alignment, active)
    }
}
