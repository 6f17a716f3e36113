package com.seltavan.shop.ui

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.dispatch3.StartKoinBlock
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The full-screen image preview: its close button goes back, which closes the activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImagePreviewActivityTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theCloseButtonClosesThePreview() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WorkManagerImpl.setDelegate(null)
        startKoin(StartKoinBlock(app))
        val intent = Intent(app, ImagePreviewActivity::class.java).putExtra("EXTRA_IMAGE_URL", "http://127.0.0.1:1/banner.png")
        val activity = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()

        rule.onAllNodes(hasClickAction())[0].performClick()

        assertTrue(activity.isFinishing)
    }
}
