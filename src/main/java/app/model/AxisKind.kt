package app.model

import androidx.compose.ui.graphics.Color

/** The invented name of androidx.compose.ui.graphics.Color (a packed colour value). */
typealias AxisKind = Color

/** Color.box-impl: wraps a packed colour value. */
fun AxisKind(value: Long): Color = Color(value.toULong())
