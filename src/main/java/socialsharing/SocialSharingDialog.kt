/*
 * shareText sends plain text through the system share chooser. shareApp and the sheet's share
 * button both build that text from a URL template formatted with the customer id.
 * SocialSharingDialog.show adds the sheet at most once under a fixed tag and hands it the prompt
 * data, which the sheet's screen passes to its Koin view model. The screen draws nothing until the
 * view model's prompt state becomes VisibleState, then chooses its strings by promotion type. The
 * share button, the skip button and a CloseState event from the view model each dismiss the sheet.
 */
package socialsharing

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.localization.StringIds
import app.localization.stringResource
import app.model.PromoType
import app.model.PromptData
import app.payment.ui.BottomSheetFragment
import app.promo.ActivePromptUrl
import app.promo.EntryPointAppPromoUrl
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** Opens the share chooser with [text] (the app's promotion and the customer's link). */
fun shareText(context: Context, text: String) {
    // ACTION_SEND with the text/plain type lists every app that accepts shared text, and the text
    // travels in EXTRA_TEXT.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // createChooser always shows the picker instead of a remembered default app.
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity, where it
    // would otherwise throw.
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The profile's static entry ("share the app", ProfileViewModel's share event with the customer id). */
fun shareApp(context: Context, customerId: String) = shareText(
    context,
    ShopUiHelpers.formatText(StringIds.social_sharing_entry_point_app_promo_description, EntryPointAppPromoUrl.entryPointAppPromoUrl.eventName.format(customerId)),
)

/**
 * The sharing prompt (ShopViewModel's prompt after a purchase): its title and message follow the
 * promotion the purchase had; SHARE ACME opens the share chooser, SKIP FOR NOW closes it.
 */
class SocialSharingDialog : BottomSheetFragment() {
    // Holds all-false prompt data until show assigns the real value, which happens before the
    // fragment is shown and before the screen reads it.
    var promptData: PromptData = PromptData(false, false, false)

    override fun contentLambda(): @Composable () -> Unit = { SocialSharingScreen(this) }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, promptData: PromptData) {
            // If a fragment with this tag is already in the manager, the call returns, so repeated
            // calls do not stack sheets.
            if (fragmentManager.findFragmentByTag("social_sharing") != null) return
            // apply sets promptData before show, so it is in place when the screen first builds
            // its view model.
            SocialSharingDialog().apply { this.promptData = promptData }.show(fragmentManager, "social_sharing")
        }
    }
}

@Composable
private fun SocialSharingScreen(sheet: SocialSharingDialog) {
    // parametersOf hands promptData to the view model definition. The view model is kept by its
    // owner, so the parameters matter only when it is first created, not on each recomposition.
    val viewModel = koinViewModel<SocialSharingViewModel> { parametersOf(sheet.promptData) }
    // Collects promptState on each recomposition. Any state other than VisibleState renders an
    // empty sheet.
    val content: @Composable () -> Unit = {
        val state = viewModel.promptState.collectAsState().value
        if (state is VisibleState) {
            // Picks the title, message and share-text string ids for the promotion type. Any type
            // other than PromoCode, Discount or FreeItem falls back to the general strings.
            val (title, message, share) = when (state.socialSharingPromptType) {
                PromoType.PromoCode -> Triple(StringIds.social_sharing_active_prompt_promo_code_pop_up_title, StringIds.social_sharing_active_prompt_promo_code_pop_up_description, StringIds.social_sharing_active_prompt_promo_code_description)
                PromoType.Discount -> Triple(StringIds.social_sharing_active_prompt_discount_pop_up_title, StringIds.social_sharing_active_prompt_discount_pop_up_description, StringIds.social_sharing_active_prompt_discount_description)
                PromoType.FreeItem -> Triple(StringIds.social_sharing_active_prompt_free_item_pop_up_title, StringIds.social_sharing_active_free_item_pop_up_description, StringIds.social_sharing_active_prompt_free_item_description)
                else -> Triple(StringIds.social_sharing_active_prompt_general_pop_up_title, StringIds.social_sharing_active_general_pop_up_description, StringIds.social_sharing_active_prompt_general_description)
            }
            // The share template is formatted with the active prompt URL, which is itself the URL
            // template formatted with the customer id, so each customer shares a link carrying
            // their own id.
            val text = stringResource(share).format(ActivePromptUrl.activePromptUrl.eventName.format(state.customerId))
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(title))
                Text(stringResource(message), Modifier.padding(vertical = 8.dp))
                // Opens the chooser with the sheet's context before dismissing. requireContext
                // needs the sheet to be attached, which holds while its button can be clicked.
                Button({ shareText(sheet.requireContext(), text); sheet.dismiss() }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.social_sharing_share_button)) }
                TextButton({ sheet.dismiss() }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.social_sharing_skip_button)) }
            }
        }
    }
    // Receives every event from the screen wrapper. Only CloseState dismisses the sheet, and other
    // events are ignored.
    val navigate: (Any?) -> Unit = { event -> if (event is CloseState) sheet.dismiss() }
    // The content lambda is passed in the two-argument form that ViewModelScreen takes, together
    // with the current composer and no changed flags.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
