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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import app.ui.state.startOn
import app.ui.state.waitUntil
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
    fun mainActivityShowsTheSplashUntilItsStartUpHasRunThenTheDashboardsTabs() {
        // onCreate created the notification channels through the Koin-built helper.
        val channels = ApplicationProvider.getApplicationContext<ShopApplication>().getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertEquals(NotificationChannel2.entries.size, channels.size)
        // Frames come as this test moves the clock (the splash's progress indicator would ask for
        // them without end). The splash gives way to the dashboard within the activity's start, so
        // the screen tags are read at the first layout, then until the dashboard comes.
        ShadowChoreographer.setPaused(true)
        val shown = linkedSetOf<String>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create()
        val decor = activity.get().window.decorView
        decor.viewTreeObserver.addOnGlobalLayoutListener { tags(decor, shown) }
        activity.start().postCreate(null).resume().visible()
        waitUntil { tags(decor, shown); "dashboard" in shown }
        assertEquals(listOf("splash", "dashboard"), shown.filter { it == "splash" || it == "dashboard" })

        // A fresh start covers the dashboard with the first run's sheet: the welcome, where the guest
        // goes on to the shop's country, whose OK ends the first run.
        val fragments = activity.get().supportFragmentManager
        fun firstRun() = fragments.fragments.filterIsInstance<OnboardingViewModel>().singleOrNull()
        waitUntil { firstRun() != null }
        waitUntil { click(firstRun()!!.requireDialog().window!!.decorView, "Continue as a guest") }
        waitUntil { click(firstRun()!!.requireDialog().window!!.decorView, "OK") }
        waitUntil { firstRun() == null }

        // The dashboard's bottom navigation shows the tabs of DashboardViewModel's state (Deals and
        // Favorites are off in the stand-in's remote flags), the shop selected; a tap selects another.
        fun selected() = tabs(decor).mapValues { it.value.config[SemanticsProperties.Selected] }
        waitUntil { "Profile" in selected() }
        assertEquals(mapOf("Shop" to true, "Profile" to false), selected())
        tabs(decor).getValue("Profile").config[SemanticsActions.OnClick].action!!()
        waitUntil { selected()["Profile"] == true }
        assertEquals(mapOf("Shop" to false, "Profile" to true), selected())
        // The tab's page is the profile of a guest; a product link then opens its page on the shop tab.
        waitUntil { find(decor, "SIGN IN") != null }
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/en-US/product/2")))
        waitUntil { find(decor, "NGN 1,000 Airtime") != null }
        assertEquals(true, selected()["Shop"])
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
