/*
 * Exchanges a wallet token for user data. It shows VerificationLoading, calls the user-data use
 * case with the channel and product bundle from the view model's data plus the token, and then
 * sends back the access token.
 */
package app.cyvoza

import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData
import app.model.CyvoZaUserData

class LoadCyvoZaCoroutine(
    val receiver: CyvoZaWebViewModel,
    val token: String,
) {

    suspend fun run() {
        // The page gives way to the verification (CyvoZaEvent); success only emits an event.
        receiver.webViewState.value = VerificationLoading.instance
        val data: SeamlessCyvoZaWebViewData = receiver.data
        val channelId = data.channelId
        val productBundleId = data.productBundleId
        val userDataResult: CyvoZaUserData = receiver.userDataUseCase.invoke(
            channelId,
            productBundleId,
            token
        )
        receiver.sendViewEvent(BackWithResult(userDataResult.accessToken))
    }
}
