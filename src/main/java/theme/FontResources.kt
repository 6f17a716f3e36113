package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** A font resource with its weight; null means the normal weight. */
fun fontOf(resId: Int, weight: FontWeight?): Font = Font(resId, weight ?: FontWeight.Normal)
