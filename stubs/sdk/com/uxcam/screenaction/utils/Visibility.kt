// Stand-in for UXCam's visibility helper (com.uxcam.screenaction.utils, not served by any
// registry): whether a composable's bounds lie wholly inside its host view.
package com.uxcam.screenaction.utils

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

fun LayoutCoordinates.isCompletelyVisible(view: View): Boolean {
    if (!isAttached) return false
    val bounds = boundsInWindow()
    val location = IntArray(2)
    view.getLocationInWindow(location)
    return bounds.left >= location[0] && bounds.top >= location[1] &&
        bounds.right <= location[0] + view.width && bounds.bottom <= location[1] + view.height
}
