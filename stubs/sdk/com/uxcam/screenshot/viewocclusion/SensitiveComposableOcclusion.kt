// Stand-in for UXCam's occlusion interface (com.uxcam.screenshot.viewocclusion, not served by
// any registry): draws over the sensitive composables of a screenshot.
package com.uxcam.screenshot.viewocclusion

import android.graphics.Canvas
import com.uxcam.screenaction.models.OccludeComposable

internal interface SensitiveComposableOcclusion {
    fun occlude(canvas: Canvas, composables: List<OccludeComposable>)
}
