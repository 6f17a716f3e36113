package app.forms

import app.common.launchRequest
import app.model.BillingInfo
import app.model.PromoCode
import app.payment.ActionCallback
import app.payment2.SelectedMethodEntity
import app.payment2.toSelectedMethod
import app.payment3.InitializationError
import app.payment3.InitializationErrorLambda
import app.payment3.LoadedState
import app.payment3.LoadingState
import app.payment3.PaymentViewModel
import app.payment3.SubmitPaymentCoroutine
import app.payment3.UpdateSettingsCoroutine
import com.seltavan.shop.payments.ui.seamlessbillinginfo.BillingInfoDto
import com.seltavan.shop.payments.ui.seamlesspromocode.SeamlessPromoCodeResult
import eligibility.status.BannerItem
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/** Forwards results of the payment screen's sub-forms to [context]; [kind] selects the handler. */
class ScreenEventHandler(
    private val context: PaymentViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The event's type must match kind, or the cast throws. Kind 0 takes BillingInfoDto, 1 takes
     * SeamlessPromoCodeResult, 2 and 3 take String, and any other kind takes BannerItem.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val info = event as BillingInfoDto
                val billingInfo = BillingInfo(
                    name = info.name,
                    lastName = info.lastName,
                    email = info.email,
                    phoneNumber = info.phoneNumber,
                    phoneNumberCountryCode = info.phoneNumberCountryCode,
                    phoneNumberDialCode = info.phoneNumberDialCode,
                )
                // Tracking fires even when the state is not loaded.
                context.enterInfoTracker.trackBillingInfoSubmitted(context.screenName)
                // Billing info is stored and shown only in the loaded state; otherwise it is
                // dropped.
                context.loadedStateOrNull()?.let { ready ->
                    context.updateBillingInfo(billingInfo)
                    context.uiState.value = ready.copy(
                        edit = PaymentViewModel.buildBillingInfoSection(billingInfo, false),
                    )
                }
            }
            1 -> {
                val result = event as SeamlessPromoCodeResult
                context.applyPromoCode(PromoCode(result.code, result.discount))
            }
            2, 3 -> invoke(event as String)
            else -> {
                val item = event as BannerItem
                // Banners apply only to a loaded state; loading and error states stay unchanged.
                context.uiState.update { state ->
                    when (state) {
                        is LoadingState, InitializationError ->
                            state
                        is LoadedState ->
                            state.copy(banners = item)
                    }
                }
            }
        }
    }

    /**
     * Kind 2 updates the selected method; every other kind submits a payment with value.
     */
    fun invoke(value: String) {
        when (kind) {
            2 -> {
                // The value is the JSON form of the selected payment method.
                val entity = GlobalContext.get().get<Json>()
                    .decodeFromString(SelectedMethodEntity.serializer().nullable, value)!!
                val selected = entity.toSelectedMethod()
                // The loading flag is cleared before the settings update is launched.
                context.isLoading.value = false
                context.launchRequest(
                    null,
                    ActionCallback(context, 27),
                    UpdateSettingsCoroutine(context, selected, null),
                )
            }
            else -> {
                context.launchRequest(
                    ActionCallback(context, 22),
                    InitializationErrorLambda(context, null),
                    SubmitPaymentCoroutine(context, value, null),
                )
            }
        }
    }
}
