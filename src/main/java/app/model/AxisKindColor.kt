package app.model

import androidx.compose.ui.graphics.Color

/** Color.box-impl for a caller that already holds the colour as a Color. */
fun AxisKind(value: Color): Color = value
