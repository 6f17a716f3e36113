package app.splash

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.localization.StringIds
import app.localization.stringResource
import kotlinx.coroutines.flow.receiveAsFlow
import theme.AppTheme
import timber.log.Timber

/**
 * The splash screen (SplashContentLambda kind 0): the splash animation on the theme background,
 * the retry button while [SplashViewModel.showRetry] is set, and the upgrade prompt of
 * [SplashViewModel.upgradeState]. An "update" tap opens the store listing.
 */
@Composable
fun SplashContent(viewModel: SplashViewModel) {
    val showRetry by viewModel.showRetry.collectAsState()
    val upgradeState by viewModel.upgradeState.collectAsState()
    OpenStoreOnEvent(viewModel)
    val background = Color(AppTheme.colors(currentComposer).background.toULong())
    Column(Modifier.fillMaxSize().background(background, RectangleShape).testTag("splash")) {
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            SplashAnimation(Modifier.aspectRatio(1.0f, false).fillMaxWidth(1.0f).testTag("splashAnimation"))
        }
        if (showRetry) {
            RetryButton(ButtonClickHandler(viewModel, 0))
        }
    }
    UpgradeDialog(upgradeState, ButtonClickHandler(viewModel, 1), ButtonClickHandler(viewModel, 2))
}

/** The app's mark while the start-up runs (the first commit has no animation file). */
@Composable
fun SplashAnimation(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text("Seltavan")
    }
}

/** Starts the start-up again after it failed. */
@Composable
fun RetryButton(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(StringIds.splash_initialization_retry_button))
    }
}

/**
 * The upgrade prompt: nothing for [ProfileNavigationEvent]; for [ForceUpdateResult] the server's
 * message with "update" and, unless the upgrade is forced, "not now". A forced prompt cannot be
 * dismissed.
 */
@Composable
fun UpgradeDialog(state: Function2Like, onIgnore: () -> Unit, onUpgrade: () -> Unit) {
    if (state !is ForceUpdateResult) return
    AlertDialog(
        onDismissRequest = { if (!state.isForced) onIgnore() },
        title = { Text(stringResource(StringIds.app_upgrade_dialog_title)) },
        text = { Text(state.message) },
        confirmButton = {
            TextButton(onClick = onUpgrade) { Text(stringResource(StringIds.app_upgrade_dialog_positive_button)) }
        },
        dismissButton = if (state.isForced) null else {
            { TextButton(onClick = onIgnore) { Text(stringResource(StringIds.app_upgrade_dialog_negative_button)) } }
        },
        properties = DialogProperties(dismissOnBackPress = !state.isForced, dismissOnClickOutside = !state.isForced),
    )
}

/** Each event of [SplashViewModel.events] (the "update" tap) opens the app's store listing. */
@Composable
private fun OpenStoreOnEvent(viewModel: SplashViewModel) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.events.receiveAsFlow().collect {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
                intent.setPackage("com.android.vending")
                context.startActivity(intent)
            } catch (e: Exception) {
                // No store app: nothing opens.
                Timber.e(e)
            }
        }
    }
}
