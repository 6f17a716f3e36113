/*
 * Paints a red rectangle over each composable whose view is still available and whose layout
 * coordinates are completely visible within it, offsetting its bounds by the parent's position.
 */
package com.uxcam.screenshot.viewocclusion

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.uxcam.screenaction.models.OccludeComposable
import com.uxcam.screenaction.utils.isCompletelyVisible

internal class SensitiveComposableOcclusionImpl : SensitiveComposableOcclusion {
    override fun occlude(canvas: Canvas, composables: List<OccludeComposable>) {
        composables.forEach { composable ->

            val view = composable.view.get()
            if (view != null && composable.layoutCoordinates.isCompletelyVisible(
                    view as View
                )
            ) {
                // Paint's default fill style applies, so the rectangle is filled solid.
                val paint = Paint().apply {
                    color = Color.RED
                    strokeWidth = 3f
                }
                // Each edge adds the parent offset, so x 10 with parentX 40 gives left 50.
                val left = composable.x + composable.parentX
                val top = composable.y + composable.parentY
                val right = composable.right + composable.parentX
                val bottom = composable.bottom + composable.parentY

                canvas.drawRect(left, top, right, bottom, paint)

            }
        }

    }
}
