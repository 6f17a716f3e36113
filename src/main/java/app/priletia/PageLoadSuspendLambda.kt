package app.priletia

import androidx.compose.foundation.lazy.LazyListState

internal class PageLoadSuspendLambda(
    val loader: LazyListState
) {
    // Moves the list back to its first item.
    suspend fun invokeSuspend() {
        // Index 0 with offset 0 puts the first item flush at the top, not just in view.
        loader.scrollToItem(0, 0)
        return Unit
    }
}
