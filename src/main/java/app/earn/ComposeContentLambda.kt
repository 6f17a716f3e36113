/*
 * Acts as a @Composable () -> Unit. Tag 0 renders CdpPreferenceToggle and any other tag renders
 * CdpPreferenceSection, both with the stored modifier, state and Boolean callback.
 */
package app.earn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentLambda(
    val modifier: Modifier,
    val state: CdpPreferenceData,
    val callback: (Boolean) -> Unit,
    val flags: Int,
    val tag: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (tag) {
            0 -> CdpPreferenceToggle(modifier, state, callback)
            else -> CdpPreferenceSection(modifier, state, callback)
        }
    }
}
