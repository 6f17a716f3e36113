package app.productbundle

import app.ui.input.Valid
import eligibility.status.BannerItem
import recipient.input.Recipient

internal class BundleEventFunction(
    private val viewModel: ProductBundleViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Index 0 expects a Recipient; any other value throws ClassCastException.
                val recipient = value as Recipient
                // Submits only when all three fields are Valid; otherwise the event is ignored
                // without feedback.
                if (viewModel.formState.value.validationState == Valid &&
                    viewModel.phoneNumberFieldStateHelper.phoneNumberState.value.validationState == Valid &&
                    viewModel.emailFieldHelper.emailState.value.validationState == Valid
                ) {
                    viewModel.launchSafely(
                        block = SubmitRecipientCoroutine(viewModel, recipient),
                    )
                }
            }

            else -> {
                // Every other index expects a non-null BannerItem; null or another type throws.
                val bannerItem = value as BannerItem
                viewModel.cdpCardState.value = bannerItem
            }
        }
    }
}
