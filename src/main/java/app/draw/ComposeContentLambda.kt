/*
 * Acts as a @Composable () -> Unit. Tag 0 renders ContentSection with the stored formState
 * modifier and CountryListState, and any other tag renders TimeLeftText with both.
 */
package app.draw

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.wallet.ui.CountryListState

class ComposeContentLambda(
    val formState: Modifier,
    val state: CountryListState,
    val flags: Int,
    val extra: Int,
    val tag: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (tag) {
            0 -> ContentSection(formState, state)
            else -> TimeLeftText(formState, state)
        }
    }
}
