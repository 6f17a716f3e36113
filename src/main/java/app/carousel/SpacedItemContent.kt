/*
 * Emits three d_2.C0 calls inside a lazy item, with two spacers adding 16dp of vertical gap in
 * total and none above the first or below the last.
 */
package app.carousel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2

// Three blocks separated by 8dp spacers.
@Composable
internal fun LazyItemScope.SpacedItemContent() {
    d_2.C0()
    Spacer(Modifier.height(8.dp))
    d_2.C0()
    Spacer(Modifier.height(8.dp))
    d_2.C0()
}
