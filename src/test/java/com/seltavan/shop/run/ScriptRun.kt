package com.seltavan.shop.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.config.remote.FirebaseRemoteConfigManager
import app.ui.state.activateRemoteConfig
import com.google.firebase.messaging.FirebaseMessagingService
import com.seltavan.shop.R
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.io.FileOutputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import android.hardware.biometrics.BiometricManager
import stubs.server.ShopServer
import stubs.server.TestAndroidKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The run command (README): starts the program the way the phone would (application, then the
 * launcher activity) with the server stand-in on this machine, follows the script named by
 * -Dscript, and prints what is on screen after each step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScriptRun {
    @get:Rule val rule = createEmptyComposeRule()

    private val main = "com.seltavan.shop.ui.main.MainActivity"
    private lateinit var activity: ActivityController<out Activity>
    private lateinit var server: ShopServer

    @Test
    fun run() {
        val script = File(System.getProperty("script") ?: error("no -Dscript"))
        // The stand-in listens where the app's settings (api_base_url, firebase_database_url) point.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Another run on this machine holds the port until it ends: this one waits for it.
        server = app.ui.state.startOn(Uri.parse(context.getString(R.string.api_base_url)).port)
        // Each code (or reset link) the server sends is printed as it is sent.
        server.onSend = { println("sent ${it.purpose} to ${it.to}: ${it.code}") }
        TestAndroidKeyStore.install()
        // The user allows notifications (the program's own request is left out with DashboardFunctionRef).
        Shadows.shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The seed's customers have their Firebase accounts (the Firebase Auth stand-in), as on the real service.
        listOf("ada@shop.example", "ben@shop.example").forEach { app.network.firebaseSignIn(it) }
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        val lines = script.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        // The script's leading config steps are published before the start, as a fetch before it would be.
        val leading = lines.takeWhile { it.startsWith("config ") }
        leading.forEach { publish(it.substringAfter(' ')) }
        // Robolectric does not create the manifest's content providers: the Facebook SDK's start-up one is created as on the phone.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        activity = Robolectric.buildActivity(Class.forName(main).asSubclass(Activity::class.java)).setup()
        settle()
        for (line in lines.drop(leading.size)) {
            println("> $line")
            try {
                step(line)
            } catch (e: Throwable) {
                println("! ${e.javaClass.simpleName}: ${e.message?.lines()?.firstOrNull()}")
            }
            settle()
            // What the step started outside the main activity (a full-screen image, a share sheet, a mail or chat app).
            generateSequence { org.robolectric.Shadows.shadowOf(activity.get()).nextStartedActivity }.forEach { println("started ${describe(it)}") }
            if (!line.startsWith("screen")) screen()
        }
    }

    /** The index of the first of [nodes] in the topmost window that holds one of them. */
    private fun topmost(nodes: SemanticsNodeInteractionCollection): Int {
        val roots = rule.onAllNodes(isRoot()).fetchSemanticsNodes().map { it.id }
        val inRoot = nodes.fetchSemanticsNodes().map { node -> roots.indexOf(generateSequence(node) { it.parent }.last().id) }
        return inRoot.indices.maxByOrNull { inRoot[it] } ?: 0
    }

    /** A node that no page shows yet (below the fold of a lazy list, which composes only what it shows) is scrolled to, as a user would: the topmost window's pages first. */
    private fun reveal(matcher: SemanticsMatcher) {
        if (rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return
        val pages = rule.onAllNodes(hasScrollAction())
        pages.fetchSemanticsNodes().indices.reversed().any { runCatching { pages[it].performScrollToNode(matcher) }.isSuccess }
    }

    private fun step(line: String) {
        val verb = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "")
        when (verb) {
            "tap" -> {
                // A button or row showing TEXT first (a title may show the same words), else any node showing it.
                // A row of several texts also matches them as `screen` prints it (joined by spaces).
                val whole = hasText(rest) or hasContentDescription(rest) or
                    SemanticsMatcher("shows $rest") { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == rest }
                // Where none shows TEXT whole, one whose text holds it (a switch's row: "Use my Points (Save ₦4,000.00)").
                val shown = listOf(whole, hasText(rest, substring = true)).firstOrNull { reveal(it); rule.onAllNodes(it).fetchSemanticsNodes().isNotEmpty() } ?: whole
                // In the topmost window (a dialog's button over a screen's button of the same text), as the user sees it.
                val clickable = rule.onAllNodes(shown and hasClickAction())
                val nodes = if (clickable.fetchSemanticsNodes().isNotEmpty()) clickable else rule.onAllNodes(shown, useUnmergedTree = true)
                val node = nodes[topmost(nodes)]
                // A node below the fold of a scrolling page is scrolled to first, as a user would.
                runCatching { node.performScrollTo() }
                node.performClick()
            }
            "type" -> {
                // The word CODE types the last code the server sent.
                val text = rest.substringBefore(" INTO ").let { if (it == "CODE") server.lastCode() else it }
                val label = rest.substringAfter(" INTO ")
                // The topmost window's field first (a sheet's field over a screen's field of the same label), as the user sees it.
                val field = hasSetTextAction() and hasText(label, substring = true)
                reveal(field)
                val fields = rule.onAllNodes(field)
                // No text ("type  INTO LABEL") empties the field; one below the fold is scrolled to first.
                fields[topmost(fields)].run { runCatching { performScrollTo() }; if (text.isEmpty()) performTextClearance() else performTextInput(text) }
            }
            // Back goes to the topmost window, as on the phone: a shown sheet or dialog over the activity first.
            "back" -> org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: activity.get().onBackPressed()
            // The word CODE in a link stands for the last code (a reset link's hash) the server sent.
            "open" -> {
                val link = if ("CODE" in rest) rest.replace("CODE", server.lastCode()) else rest
                // On a provider's page (a web view on screen, which loads nothing here) the link is one of the page's:
                // read against the page's address, it goes where the page would go, through the app's web view client.
                val page = webViews().lastOrNull()
                if (page == null) activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(activity.get(), main))
                else follow(page, java.net.URI(page.url.orEmpty()).resolve(link).toString())
            }
            "push" -> {
                val data = rest.split(' ').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
                val service = Class.forName("com.seltavan.shop.notifications.SeltavanMessagingService")
                    .asSubclass(FirebaseMessagingService::class.java)
                Robolectric.buildService(service).create().get().onMessageReceived(RemoteMessage.Builder("shop").setData(data).build())
            }
            // The newest notification is tapped: its intent reaches the main activity.
            "notification" -> activity.newIntent(Shadows.shadowOf(Shadows.shadowOf(activity.get().getSystemService(android.app.NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent)
            // Google's account chooser (the One Tap stand-in, stubs/server/GoogleOneTap) picks the Google account "EMAIL NAME":
            // its result goes back to the screen that started it.
            "google" -> (activity.get() as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(
                Shadows.shadowOf(activity.get()).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, stubs.server.GoogleOneTap.answer(rest))
            // Facebook's login (the stand-in stubs/server/FacebookLogin) signs in with the Facebook account "EMAIL NAME".
            "facebook" -> Shadows.shadowOf(activity.get()).nextStartedActivityForResult.let { started ->
                (activity.get() as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(
                    started.requestCode, Activity.RESULT_OK, stubs.server.FacebookLogin.answer(started.intent, rest))
            }
            // The speech recognizer (RECOGNIZE_SPEECH, started for a result) hears TEXT: it goes back to the screen that started it.
            "voice" -> Shadows.shadowOf(activity.get()).nextStartedActivityForResult.let { started ->
                (activity.get() as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(started.requestCode, Activity.RESULT_OK,
                    Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, arrayListOf(rest)))
            }
            // WhatsApp's zero-tap intent to the app's activity (a PendingIntent WhatsApp created) carries CODE (the word CODE: the last code sent).
            "whatsapp" -> Robolectric.buildActivity(com.seltavan.shop.ui.WhatsAppPendingIntentActivity::class.java, Intent(activity.get(), com.seltavan.shop.ui.WhatsAppPendingIntentActivity::class.java)
                .putExtra("_ci_", android.app.PendingIntent.getActivity(activity.get(), 0, Intent(), android.app.PendingIntent.FLAG_IMMUTABLE).also { Shadows.shadowOf(it).setCreatorPackage("com.whatsapp") })
                .putExtra("code", if (rest == "CODE") server.lastCode() else rest)).create().get()
                // It brings the main activity to the front with the code (REORDER_TO_FRONT: a new intent to it).
                .let { Shadows.shadowOf(it).nextStartedActivity?.let { main -> activity.newIntent(main) } }
            // The SMS Retriever's broadcast that an SMS came, whose consent the user answers with the SMS TEXT (CODE in it: the last code sent).
            "sms" -> {
                activity.get().sendBroadcast(Intent(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
                    .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS, com.google.android.gms.common.api.Status.RESULT_SUCCESS)
                    .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_CONSENT_INTENT, Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")),
                    com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION)
                settle()
                // Only a shown code screen asks for the SMS (it starts the consent): with none, the SMS goes unread.
                Shadows.shadowOf(activity.get()).nextStartedActivityForResult?.let { started ->
                    (activity.get() as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(started.requestCode, Activity.RESULT_OK,
                        Intent().putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, rest.replace("CODE", server.lastCode())))
                } ?: println("(no screen asked for the SMS: it is not read)")
            }
            "wait" -> repeat(3) { Thread.sleep(500); ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS) }
            "config" -> {
                publish(rest)
                // The program reads them as after a fetch: the repository loads them, and its snapshot follows the cache.
                val config = GlobalContext.get().get<FirebaseRemoteConfigManager>()
                val load = GlobalScope.launch(Dispatchers.IO) { config.loadConfig() }
                val end = System.currentTimeMillis() + 30_000
                while (!load.isCompleted && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
                config.getConfig()
                Thread.sleep(300)
            }
            // The device has a fingerprint enrolled from now on; a biometric prompt that is shown takes it (succeeds).
            "fingerprint" -> {
                val device = Shadow.extract<ShadowBiometricManager>(activity.get().getSystemService(BiometricManager::class.java))
                device.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                device.setCanAuthenticate(true)
                finger = true
            }
            "screen" -> screen()
            "shot" -> shot(File(rest))
            else -> println("! unknown step: $verb")
        }
    }

    /** The windows on screen, the activity's first, then each sheet or dialog over it. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return roots.filterIsInstance<View>().filter { it.isShown }
    }

    /** The web views of every window on screen (the activity's, a sheet's, a dialog's). */
    private fun webViews(): List<WebView> {
        fun find(view: View): List<WebView> = if (view is WebView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        return windows().flatMap { find(it) }
    }

    /** The page goes to [url]: the app's web view client takes it first, as a click on the page's link would. */
    private fun follow(page: WebView, url: String) {
        println("page $url")
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        if (!page.webViewClient.shouldOverrideUrlLoading(page, request)) page.loadUrl(url)
    }

    private fun describe(intent: Intent): String = "$intent " + (intent.extras?.keySet()?.associateWith { key ->
        intent.extras?.get(key).let { if (it is Intent) describe(it) else it }
    } ?: "")

    private val published = mutableMapOf<String, String>()

    /** Stands in for the Remote Config server: the values become Firebase Remote Config's activated ones. */
    private fun publish(pairs: String) {
        pairs.split(' ').filter { '=' in it }.forEach { published[it.substringBefore('=')] = it.substringAfter('=') }
        activateRemoteConfig(published.toMap())
    }

    /** Whether the device has a fingerprint enrolled (the `fingerprint` step): a prompt shown from then on takes it. */
    private var finger = false

    private fun settle() {
        repeat(3) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
            rule.waitForIdle()
        }
        if (finger) ShadowBiometricPrompt.getCurrentPrompt()?.let { prompt ->
            println("(biometric prompt: ${prompt.title}: the finger is taken)")
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            settle()
        }
    }

    private fun screen() {
        for (root in rule.onAllNodes(isRoot()).fetchSemanticsNodes()) print(root, "")
        // The device's biometric prompt draws nothing here: its title stands for it.
        ShadowBiometricPrompt.getCurrentPrompt()?.let { println("(biometric prompt: ${it.title})") }
    }

    private fun print(node: SemanticsNode, indent: String) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val input = node.config.getOrNull(SemanticsProperties.EditableText)?.text
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val label = listOfNotNull(texts, input?.let { "\"$it\"" }, description?.takeIf { texts == null }).joinToString(" ")
        val button = node.config.getOrNull(SemanticsActions.OnClick) != null
        if (label.isNotEmpty()) println(indent + if (button) "[$label]" else label)
        // A checkbox shows whether it is ticked.
        else if (button) println(indent + when (node.config.getOrNull(SemanticsProperties.ToggleableState)) { null -> "[button]"; ToggleableState.On -> "[x]"; else -> "[ ]" })
        node.children.forEach { print(it, "$indent  ") }
    }

    private fun shot(file: File) {
        val view = activity.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // What the user sees: each window drawn where the window manager lays it out (by its gravity on the screen:
        // Robolectric leaves each at the top left), a dialog's dim behind it, the topmost (a sheet, a dialog) over the activity.
        val canvas = Canvas(bitmap)
        val at = Rect()
        for (window in windows()) {
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot ${file.path} ${bitmap.width}x${bitmap.height}")
    }
}
