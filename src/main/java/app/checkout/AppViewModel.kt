/*
 * Tells whether the app may post notifications now.
 */
package app.checkout

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** IsNotificationsPermissionGrantedUseCase: posting notifications needs no grant before Android 13. */
class AppViewModel(private val application: Application) {
    /**
     * From Android 13 on, the answer is whether POST_NOTIFICATIONS is granted at runtime.
     */
    operator fun invoke(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
}
