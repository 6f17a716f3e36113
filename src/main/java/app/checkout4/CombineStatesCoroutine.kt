/*
 * Collects five flows (the profile flow plus four built from the bundle, promo code and saved
 * payment step holders' state flows), passes each through X, and hands them in a fixed order to
 * one ChannelFlowCollector along with StateFactory.FACTORY.
 */
package app.checkout4

import kotlinx.coroutines.flow.asStateFlow
import mapping.StateFlowMapper
import app.repository.ChannelFlowCollector
import app.checkout6.BundleListViewModel
import app.checkout6.PromoCodeViewModel
import app.checkout6.SavedPaymentViewModel

suspend fun combineStatesCoroutine(viewModel: CheckoutViewModel): ChannelFlowCollector {
    val profile = com.bumptech.glide.e_2.X(viewModel.observeProfileUseCase.getProfileFlow())
    // Throws ClassCastException unless bundlesStepHolder is a BundleListViewModel; the promo code
    // and saved payment holders are cast the same way below.
    val bundleListViewModel = viewModel.bundlesStepHolder as BundleListViewModel
    val bundles = com.bumptech.glide.e_2.X(IndexedFlowCollector(bundleListViewModel.bundleState.asStateFlow(), viewModel, 3))
    val promoCodeViewModel = viewModel.promoCodeStepHolder as PromoCodeViewModel
    val promoCode = com.bumptech.glide.e_2.X(StateFlowMapper(promoCodeViewModel.stateFlow.asStateFlow(), 28))
    val savedPayment = viewModel.savedPaymentStepHolder
    val payment = com.bumptech.glide.e_2.X(StateFlowMapper((savedPayment as SavedPaymentViewModel).stateFlow.asStateFlow(), 29))
    // The saved payment state flow read for payment also feeds paymentFlag, so one flow backs two
    // of the five sources.
    val paymentFlag = com.bumptech.glide.e_2.X(IndexedFlowCollector2((savedPayment as SavedPaymentViewModel).stateFlow.asStateFlow(), 0))
    // The array order fixes which slot each source takes in the collector, so reordering it moves
    // every source.
    val sources = arrayOf(profile, bundles, promoCode, payment, paymentFlag)
    return ChannelFlowCollector(7, sources, StateFactory.FACTORY)
}
