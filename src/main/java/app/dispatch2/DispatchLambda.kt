/*
 * Works as a zero-argument function object whose behaviour is picked by the integer kind, with
 * target cast to whatever type that kind expects. invoke handles some kinds inline and sends the
 * rest to runVoid, decode, wrapArgs or checkReady, which switch on kind again, so each kind must
 * reach a helper that has a case for it. Results include a navigation inflater, analytics SDK
 * instances, Compose state, a flow, a coroutine scope and Koin parameter holders, while
 * side-effect kinds return Unit. A target of the wrong type throws ClassCastException only when
 * invoked.
 */
package app.dispatch2

import app.analytics2.CleverTapManager
import android.webkit.WebView
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import app.ui.state.BaseViewModel
import app.model.BillingInfo
import app.auth2.AuthModalData
import coil.decode.DecodeResult
import coil.decode.Decoder
import com.seltavan.shop.common.views.pager.indicator.RangeChanged
import com.seltavan.shop.notifications.SeltavanMessagingService
import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData
import com.seltavan.shop.ui.ImagePreviewActivity
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import com.clevertap.android.sdk.CleverTapAPI
import app.core.AppDispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import app.inbox.AppInboxSetup
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.transfer.AnimatedDotIndicatorState
import app.loader.PagingController
import app.seamless.flow.SeamlessPaymentViewModel
import app.coroutines.LockedCoroutineScope
import app.prefs.CachedStorage
import app.prefs.startFetch
import app.selvodor.SelvodorManagerImpl
import app.webview.WebViewState

class DispatchLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Kinds without a branch here fall to runVoid, whose own cases catch only 13, 18 and 26,
        // so a kind such as 0 or 15 ends up calling BaseViewModel.onAction.
        when (kind) {
            4 -> {
                val navController = target as NavController
                val context = navController.context
                val navigatorProvider = navController.navigatorProvider
                return NavInflater(context, navigatorProvider)
            }
            // Kinds 8 and 9 share the same blocking decode.
            8 -> return decode()
            9 -> return decode()
            10 -> {
                return CleverTapAPI.getDefaultInstance((target as CleverTapManager).context)
            }
            11 -> return checkReady()
            12 -> {
                val storage = target as CachedStorage<*>
                val stateFlow = storage.cache
                // onStart runs startFetch each time the flow is collected, before the cache emits
                // anything.
                return stateFlow.onStart { storage.startFetch() }
            }
            13 -> {
                runVoid()
                return Unit
            }
            14 -> {
                return CleverTapAPI.getDefaultInstance((target as AppInboxSetup).context)
            }
            17 -> {
                // A dotCount of 5 gives RangeChanged(0, 4); with structural equality, writing an
                // equal range later does not count as a state change.
                val lastIndex = (target as AnimatedDotIndicatorState).dotCount - 1
                return mutableStateOf(RangeChanged(0, lastIndex), structuralEqualityPolicy())
            }
            18 -> {
                runVoid()
                return Unit
            }
            // Reading value through State lets a Compose reader observe later changes to the
            // request.
            19 -> return ((target as WebViewState).request as State<*>).value
            20 -> {
                // AppDispatchers is resolved from the service's Koin scope, and its secondary
                // dispatcher backs the new scope.
                val secondary = (target as SeltavanMessagingService).getScope().get<AppDispatchers>().secondary
                return LockedCoroutineScope(secondary)
            }
            21 -> return wrapArgs()
            22 -> return wrapArgs()
            25 -> {
                // The double-bang throws NullPointerException when no direct payment data is
                // present.
                val payment = (target as SeamlessPaymentViewModel).seltavanPayment.directPaymentData!!
                return payment
            }
            26 -> {
                runVoid()
                return Unit
            }
            27 -> return wrapArgs()
            28 -> return wrapArgs()
            else -> {
                runVoid()
                return Unit
            }
        }
    }

    /**
     * Kinds 13, 18 and 26 have their own cases here. Every other kind calls onAction on a
     * BaseViewModel.
     */
    fun runVoid() {
        when (kind) {
            13 -> {
                val controller = target as PagingController
                // A relaunch happens only when a saved state exists and a previous job exists but
                // is no longer active; a running job or no job leaves things as they are.
                if (controller.state != null) {
                    val job = controller.job
                    if (job != null && !job.isActive) {
                        val request = controller.state
                        if (request != null) {
                            PagingController.relaunch(controller, request)
                        }
                    }
                }
            }
            18 -> {
                // A null target turns this kind into a no-op.
                val webView = target as WebView?
                if (webView != null) {
                    webView.goBack()
                }
            }
            // Going through the dispatcher gives registered back callbacks the first chance to
            // handle the press.
            26 -> (target as ImagePreviewActivity).onBackPressedDispatcher.onBackPressed()
            else -> (target as BaseViewModel).onAction()
        }
    }

    /**
     * runBlocking holds the calling thread until the suspending decode completes.
     */
    fun decode(): DecodeResult? = runBlocking { (target as Decoder).decode() }

    /**
     * Kind 28, and any other kind that reaches here, falls to the SuccessRedirectionTarget case.
     */
    fun wrapArgs(): ParametersHolder {
        when (kind) {
            21 -> return parametersOf(target as SeamlessCyvoZaWebViewData)
            22 -> return parametersOf(target as BillingInfo)
            27 -> return parametersOf(target as AuthModalData)
            else -> return parametersOf(target as SuccessRedirectionTarget)
        }
    }

    /**
     * Reads the enabled flag from the remote config.
     */
    fun checkReady(): Boolean {
        // With only an else branch, every kind that reaches here reads the same flag.
        when (kind) {
            else -> return (target as SelvodorManagerImpl).firebaseRemoteConfigManager.getConfig().isSelvodorSdkEnabled
        }
    }
}
