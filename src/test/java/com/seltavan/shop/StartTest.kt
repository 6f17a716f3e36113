package com.seltavan.shop

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.checkout.SignOutHandler
import app.notifications.NotificationChannel2
import com.google.firebase.FirebaseApp
import com.seltavan.shop.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import app.ui.state.startOn
import app.ui.onboarding.OnboardingViewModel

/**
 * The program's start: the manifest's application (ShopApplication) runs its onCreate as the phone
 * would, with the server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    // The stand-in listens where the app's settings (api_base_url, firebase_database_url) point.
    private val server = startOn(
        Uri.parse(ApplicationProvider.getApplicationContext<ShopApplication>().getString(R.string.api_base_url)).port
    )

    // Koin, WorkManager and the default FirebaseApp are process-wide; a new process would not
    // see this start's.
    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        server.close()
    }

    @Test
    fun applicationStarts() {
        val app = ApplicationProvider.getApplicationContext<ShopApplication>()
        // onCreate created the notification channels through the Koin-built helper.
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertEquals(NotificationChannel2.entries.size, channels.size)
    }

    @Test
    fun mainActivityShowsTheSplashUntilItsStartUpHasRunThenTheDashboardsTabs() {
        // Frames come as this test moves the clock (the splash's progress indicator would ask for
        // them without end). The splash gives way to the dashboard within the activity's start, so
        // the screen tags are read at the first layout, then until the dashboard comes.
        ShadowChoreographer.setPaused(true)
        val shown = linkedSetOf<String>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create()
        val decor = activity.get().window.decorView
        decor.viewTreeObserver.addOnGlobalLayoutListener { tags(decor, shown) }
        activity.start().postCreate(null).resume().visible()
        val end = System.currentTimeMillis() + 30_000
        while ("dashboard" !in shown && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            tags(decor, shown)
        }
        assertEquals(listOf("splash", "dashboard"), shown.filter { it == "splash" || it == "dashboard" })

        // A fresh start covers the dashboard with the first run's sheet: the welcome, where the guest
        // goes on to the shop's country, whose OK ends the first run.
        val fragments = activity.get().supportFragmentManager
        fun firstRun() = fragments.fragments.filterIsInstance<OnboardingViewModel>().singleOrNull()
        fun tapInSheet(text: String) {
            val end2 = System.currentTimeMillis() + 10_000
            while (!click(firstRun()!!.requireDialog().window!!.decorView, text) && System.currentTimeMillis() < end2) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
            repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        }
        repeat(20) { if (firstRun() == null) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        tapInSheet("Continue as a guest")
        tapInSheet("OK")
        val closing = System.currentTimeMillis() + 10_000
        while (firstRun() != null && System.currentTimeMillis() < closing) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertNull(firstRun())

        // The dashboard's bottom navigation shows the tabs of DashboardViewModel's state (Deals and
        // Favorites are off in the stand-in's remote flags), the shop selected; a tap selects another.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(mapOf("Shop" to true, "Profile" to false), tabs(decor).mapValues { it.value.config[SemanticsProperties.Selected] })
        tabs(decor).getValue("Profile").config[SemanticsActions.OnClick].action!!()
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(mapOf("Shop" to false, "Profile" to true), tabs(decor).mapValues { it.value.config[SemanticsProperties.Selected] })
        // The tab's page is the profile of a guest; a product link then opens its page on the shop tab.
        fun shows(text: String): Boolean {
            val until = System.currentTimeMillis() + 20_000
            while (find(decor, text) == null && System.currentTimeMillis() < until) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
            return find(decor, text) != null
        }
        assertTrue(shows("SIGN IN"))
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/en-US/product/2")))
        assertTrue(shows("NGN 1,000 Airtime"))
        assertEquals(true, tabs(decor).getValue("Shop").config[SemanticsProperties.Selected])
    }

    /** The selectable items on screen by their text. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tabs(view: View, into: MutableMap<String, SemanticsNode> = linkedMapOf()): Map<String, SemanticsNode> {
        fun walk(node: SemanticsNode) {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            if (text != null && node.config.getOrNull(SemanticsProperties.Selected) != null) into[text] = node
            node.children.forEach(::walk)
        }
        // Robolectric draws no frames here, and Compose lays new content out as it draws.
        if (view is ViewRootForTest) walk(view.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) tabs(view.getChildAt(i), into)
        return into
    }

    /** Clicks the first clickable item on screen showing [text]; false when there is none yet. */
    private fun click(view: View, text: String): Boolean {
        val node = find(view, text) ?: return false
        node.config[SemanticsActions.OnClick].action!!()
        return true
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun find(view: View, text: String): SemanticsNode? {
        fun walk(node: SemanticsNode): SemanticsNode? {
            val shows = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
            if (shows && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
            return node.children.firstNotNullOfOrNull(::walk)
        }
        if (view is ViewRootForTest) walk(view.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tags(view: View, into: MutableSet<String>) {
        if (view is ViewRootForTest) tags(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) tags(view.getChildAt(i), into)
    }

    private fun tags(node: SemanticsNode, into: MutableSet<String>) {
        node.config.getOrNull(SemanticsProperties.TestTag)?.let { into += it }
        node.children.forEach { tags(it, into) }
    }
}
