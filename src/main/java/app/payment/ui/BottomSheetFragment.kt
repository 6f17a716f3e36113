/*
 * Shows a subclass's Compose content in a full-window dialog styled as a bottom sheet.
 * onCreateView builds a ComposeView that renders SheetContent at mode 3. That content passes down
 * through composition locals, the theme and a coloured surface, and ends at contentLambda.
 * onViewCreated then makes the dialog window transparent, undimmed and full size, and makes back
 * presses dismiss the sheet.
 */
package app.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.seltavan.shop.R
import app.localization.DependencyLookup as FragmentValueFactory
import theme.AppTheme

abstract class BottomSheetFragment : DialogFragment() {

    /**
     * Supplies the sheet body, which SheetContent calls at its innermost level, mode 0.
     */
    abstract fun contentLambda(): @Composable () -> Unit

    final override fun getTheme(): Int = R.style.App_FakeBottomSheet

    /**
     * Created on the first read of value, which happens in SheetContent mode 3. The synchronized
     * lazy lets only one thread run the initializer.
     */
    val notificationPresenter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentValueFactory(this, 1))

    /**
     * Sets the Surface colour behind the content and defaults to the theme's bottom-button
     * background.
     */
    @Composable
    open fun backgroundColor(): Color = AppTheme.bottomButtonsState().background

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // just when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SheetContent(fragment = this@BottomSheetFragment, mode = 3).render() }
        }
        return composeView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDialog()?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // -1 is MATCH_PARENT, so the window fills the full width and height.
            setLayout(-1, -1)
        }

        val dialog = requireDialog() as ComponentDialog
        // The callback is registered with this fragment as lifecycle owner. requireDialog throws
        // when there is no dialog, and the cast fails for any other dialog type.
        dialog.onBackPressedDispatcher.addCallback(this) { dismiss() }
    }
}
