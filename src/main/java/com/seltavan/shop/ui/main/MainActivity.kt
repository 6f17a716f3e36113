/*
 * Hosts the app's Compose content: onCreate registers a fragment lifecycle listener, then composes
 * a theme-reporting effect beside MainScreen. Dependencies come from Koin as lazy delegates or
 * Lazy fields. ThemedContent draws nothing; it reads the configuration's night bits and hands the
 * dark flag to a callback, which onCreate routes to the analytics tracker. The companion lets
 * outside composables run the same reporting for a given activity with their own callback.
 */
package com.seltavan.shop.ui.main

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import app.analytics.AnalyticsTracker
import app.checkout.FeedPresenter
import app.checkout.NotificationPresenter
import app.checkout.SettingsSnapshotBuilder
import app.coroutines.EmptyCoroutineScope
import app.splash2.TopFragmentLifecycleListener
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity() {
    /**
     * Each by-inject delegate is resolved from Koin on first read, not when the activity is
     * constructed.
     */
    private val sessionManager: SessionManager by inject()
    private val appPreferences: AppPreferences by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val deepLinkHandler: DeepLinkHandler by inject()

    private val backPressedDispatcher = TopFragmentLifecycleListener()

    // Read by the rest of this activity's content (app.splash2.MainScreenContent and
    // app.ui.composables.MultiActionLambda kind 1): the theme holder, the application scope, the
    // system-settings event and the saved theme mode.
    val themeSettings: Lazy<NotificationPresenter> = inject()
    val lazyFirst: Lazy<EmptyCoroutineScope> = inject()
    val lazySecond: Lazy<SettingsSnapshotBuilder> = inject()
    val lazyThird: Lazy<FeedPresenter> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false limits the callbacks to fragments of this manager, not their nested child
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(backPressedDispatcher, false)

        setContent {
            ThemedContent(
                forceEdgeToEdge = appPreferences.followSystemTheme,
                parent_ui_mode = { isDarkTheme -> analyticsTracker.setDarkTheme(isDarkTheme) }
            )
            MainScreen(sessionManager = sessionManager, deepLinkHandler = deepLinkHandler)
        }
    }

    @Composable
    private fun ThemedContent(
        forceEdgeToEdge: Boolean,
        parent_ui_mode: (Boolean) -> Unit,
    ) {
        // This survives recreation such as rotation, so with forceEdgeToEdge false a recreated
        // activity does not report again.
        val hasSeenOnboardingSheetUiState = rememberSaveable { mutableStateOf(false) }

        // Only the night bits of uiMode count: NIGHT_YES gives true, while NIGHT_NO or
        // NIGHT_UNDEFINED gives false.
        val isDarkTheme =
            (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // Reports the system theme whenever it changes
        LaunchedEffect(isDarkTheme) {
            // Example: with forceEdgeToEdge false, starting in light mode reports false and sets
            // the flag; a later switch to dark restarts the effect but skips the report. With
            // forceEdgeToEdge true, each change is reported.
            if (forceEdgeToEdge || !hasSeenOnboardingSheetUiState.value) {
                hasSeenOnboardingSheetUiState.value = true
                parent_ui_mode(isDarkTheme)
            }
        }
    }

    companion object {
        @JvmField
        var launchCount: Int = 0

        /** The theme reporting of [activity] as app.splash2.MainScreenContent calls it. */
        @Composable
        fun ThemedContent(activity: MainActivity, backLikeEnabled: Boolean, onBackLike: (Any?) -> Any?) {
            // backLikeEnabled becomes forceEdgeToEdge, and whatever onBackLike returns is
            // discarded.
            activity.ThemedContent(forceEdgeToEdge = backLikeEnabled, parent_ui_mode = { onBackLike(it) })
        }
    }
}
