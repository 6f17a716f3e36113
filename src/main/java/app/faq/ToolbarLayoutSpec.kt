/*
 * Bottom sheet whose Compose content is ToolbarLayout, drawn over the theme's bgPrimary colour.
 */
package app.faq

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.payment.ui.BottomSheetFragment
import theme.AppTheme

class ToolbarLayoutSpec : BottomSheetFragment() {

    @Composable
    override fun backgroundColor(): Color = AppTheme.colors.bgPrimary

    /**
     * The fragment passes itself to ToolbarLayout.
     */
    override fun contentLambda(): @Composable () -> Unit = {
        ToolbarLayout(this)
    }

    companion object
}
