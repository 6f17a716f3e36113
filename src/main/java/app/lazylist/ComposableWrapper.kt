package app.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.Components
import app.work.AmountOption

// Re-runs one of two composables, picked by [style], with the same arguments.
private class ComposableWrapper(
    private val style: Int,
    private val contentPadding: Modifier,
    private val icon: () -> Unit,
    private val text: () -> Unit
) {
    /**
     * Both branches take the same arguments in the same order: padding, icon, then text.
     */
    @Composable
    fun deleteAllVirtualAccounts() = when (style) {
        0 -> Components.icon(contentPadding, icon, text)
        else -> AmountOption(contentPadding, icon, text)
    }
}
