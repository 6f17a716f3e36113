package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import app.login.LaunchBiometricLogin
import app.settings3.LocaleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.compose.koinInject

object CommonComposables {
    /**
     * While the screen is shown, each of its view model's prompt requests shows the device's biometric
     * prompt (app/login/LaunchBiometricLogin); the outcome (LoadingState on success, else ErrorState)
     * goes to the screen's result handler.
     */
    @Composable
    fun BiometricPromptEffect(onResult: (Nothing) -> Unit, requests: Flow<*>) {
        val activity = LocalContext.current as FragmentActivity
        val helper = koinInject<LocaleManager>()
        LaunchedEffect(activity) {
            @Suppress("UNCHECKED_CAST")
            (LaunchBiometricLogin(requests, activity, helper, onResult, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
