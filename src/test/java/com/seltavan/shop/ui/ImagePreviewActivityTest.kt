/*
 * Starts the image preview activity under Robolectric with an image URL extra, then looks for the
 * Compose view in its window. It clicks the first node in that view that has a click action and
 * checks that the activity is finishing. The two private helpers search the view tree and then the
 * semantics tree depth first, so the test depends on the close button being the first clickable
 * node they reach. tearDown resets the Koin, WorkManager and Firebase state that the application
 * start leaves behind, so the next test can start them again.
 */
package com.seltavan.shop.ui

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J41: the full-screen image preview, in the program as its application (ShopApplication) starts it: its close button goes back, which closes the activity. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {

    @After
    fun tearDown() {
        // Each step clears process-wide state: the Koin context, the WorkManager delegate and
        // every FirebaseApp. Without them, the next test's application start would find them still
        // set.
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun theCloseButtonClosesThePreview() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, ImagePreviewActivity::class.java).putExtra("EXTRA_IMAGE_URL", "http://127.0.0.1:1/banner.png")
        // setup() takes the activity through create, start, resume and visible, so the composition
        // exists before the window's views are searched.
        val activity = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()

        // The one clickable node on the screen is the close button.
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        // The !! calls make the test fail with a NullPointerException if no Compose root, no
        // clickable node or no click lambda is found. A missing button therefore cannot pass
        // silently.
        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first view search: a view that is a ViewRootForTest is returned as is. Otherwise the
     * first match among a group's children in index order is returned, and a non-group view that
     * is not one gives null.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order search: a node with OnClick is returned before its children are looked at, so an
     * outer clickable wins over one inside it. The result is null when no node in the tree has the
     * action.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull { clickable(it) }
}
