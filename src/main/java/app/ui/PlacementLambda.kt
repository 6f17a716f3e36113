package app.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

/**
 * Layout placement lambda that places [value] at the origin.
 * [kind] selects which placement call is used.
 */
internal class PlacementLambda(
    private val kind: Int,
    private val value: Placeable,
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {

    fun place(scope: Placeable.PlacementScope) {
        with(scope) {
            // Every kind places at the origin; only kind 3 and the default mirror for
            // right-to-left layouts.
            when (kind) {
                // mirrored for right-to-left layouts
                3 -> value.placeRelative(IntOffset.Zero)
                // A zIndex of 0f is the default, so these kinds place the same way as kind 10.
                7, 8, 12 -> value.place(0, 0, 0f)
                10 -> value.place(0, 0)
                else -> value.placeRelative(0, 0)
            }
        }
    }

    override fun invoke(p1: Placeable.PlacementScope) {
        place(p1)
    }
}
