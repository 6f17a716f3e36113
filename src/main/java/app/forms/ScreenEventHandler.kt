/*
 * Routes results from the payment screen's sub-forms into the view model. The value of kind
 * decides what the untyped event is cast to: billing info, a promo code result, a string, or a
 * banner item. String events go to the second invoke, which either decodes a selected payment
 * method from JSON or submits the payment under a progress indicator. An event whose type does not
 * match kind throws ClassCastException.
 */
package app.forms

import app.model.BillingInfo
import app.model.PromoCode
import app.payment2.SelectedMethodEntity
import app.payment2.toSelectedMethod
import app.payment3.LoadedState
import app.payment3.PaymentViewModel
import app.payment3.SubmitPaymentCoroutine
import app.payment3.copy
import app.payment4.launchWithProgress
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
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val info = event as BillingInfoDto
                val billingInfo = BillingInfo(
                    info.firstName,
                    info.lastName,
                    info.email,
                    info.phoneNumber,
                    info.phoneNumberCountryCode,
                    info.phoneNumberDialCode,
                )
                context.enterInfoTracker.trackBillingInfoSubmitted(context.screenName)
                // Tracking always happens, but billing info is stored and the edit model rebuilt
                // only while a loaded state exists.
                context.loadedStateOrNull()?.let { ready ->
                    context.updateBillingInfo(billingInfo)
                    context.viewState.value = ready.copy(
                        edit = context.buildPaymentInfoModel(billingInfo, false),
                    )
                }
            }
            1 -> {
                val result = event as SeamlessPromoCodeResult
                context.updatePromoCode(PromoCode(result.code, result.discount))
            }
            // Kinds 2 and 3 carry a String, handled by the overload below.
            2, 3 -> invoke(event as String)
            else -> {
                val item = event as BannerItem
                // The update replaces the state in one step; any state other than LoadedState is
                // kept as is, so a banner arriving before loading is dropped.
                context.viewState.update { state ->
                    when (state) {
                        is LoadedState ->
                            state.copy(banners = item)
                        else ->
                            state
                    }
                }
            }
        }
    }

    fun invoke(value: String) {
        when (kind) {
            // Json comes from the global Koin container on each call, so Koin must be started
            // before this event arrives.
            2 -> {
                // The value is the JSON form of the selected payment method.
                val entity = GlobalContext.get().get<Json>()
                    .decodeFromString(SelectedMethodEntity.Companion.serializer(), value) as SelectedMethodEntity
                val selected = entity.toSelectedMethod()
                context.setLoading(false)
                context.selectPaymentMethod(selected)
            }
            else -> {
                // Every kind except 2, in practice 3, submits the payment with the string value
                // inside launchWithProgress.
                context.launchWithProgress {
                    SubmitPaymentCoroutine(context, value)()
                }
            }
        }
    }
}
