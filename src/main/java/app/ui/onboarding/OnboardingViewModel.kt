/*
 * Bottom sheet rendering OnboardingContent for itself; onDismiss defaults to a shared no-op and is
 * volatile across threads.
 */
package app.ui.onboarding

import androidx.compose.runtime.Composable
import theme.DialogTagFactory

class OnboardingViewModel : app.payment.ui.BottomSheetFragment() {

    @Volatile
    @JvmField
    var onDismiss: () -> Unit = UnitProvider.INSTANCE

    override fun contentLambda(): @Composable () -> Unit = { OnboardingContent(this) }

    companion object : DialogTagFactory()
}
