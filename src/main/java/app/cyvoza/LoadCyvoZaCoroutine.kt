package app.cyvoza

import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData
import app.model.CyvoZaUserData
import app.model.Loading

class LoadCyvoZaCoroutine(
    val receiver: CyvoZaWebViewModel,
    val token: String,
) {

    suspend fun run() {
        // Nothing here moves uiState out of Loading; success only emits an event.
        receiver.uiState.value = Loading.INSTANCE
        val data: SeamlessCyvoZaWebViewData = receiver.data
        val channelId = data.channelId
        val productBundleId = data.productBundleId
        val userDataResult: CyvoZaUserData = receiver.userDataUseCase.invoke(
            channelId,
            productBundleId,
            token
        )
        // Only the access token leaves this class, and a refused emit is dropped.
        receiver.sendViewEvent(BackWithResult(userDataResult.accessToken))
    }
}
