package com.seltavan.shop.ui.main

import android.content.Context
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ApplicationProvider
import com.seltavan.shop.R
import com.seltavan.shop.ShopApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ShopServer

/**
 * The program's start as the phone runs it: the manifest's application, then the launcher
 * activity, with the server stand-in where the app's settings point.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = ShopServer().start(Uri.parse(context.getString(R.string.api_base_url)).port)

    @After
    fun tearDown() {
        server.close()
        stopKoin()
    }

    @Test
    fun theProgramStartsOnTheSplashScreenAndRunsItsStartUpChecks() {
        assertTrue(context is ShopApplication)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        compose.onNodeWithTag("splash").assertExists()
        // The splash's upgrade check asks the server for the app's version status.
        compose.waitUntil(10_000) { server.received.any { it.method == "GET" && it.path.contains("app-versions") } }
    }
}
