// Stand-in for UXCam's occlusion model (com.uxcam.screenaction.models, not served by any
// registry): a composable to hide in screenshots, with its bounds and its host view.
package com.uxcam.screenaction.models

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import java.lang.ref.WeakReference

class OccludeComposable(
    val view: WeakReference<View>,
    val layoutCoordinates: LayoutCoordinates,
    val x: Float,
    val y: Float,
    val right: Float,
    val bottom: Float,
    val parentX: Float,
    val parentY: Float,
)
