/*
 * Coroutine body that updates the billing form view model from a pair of profile and selected
 * bundle. It picks the billing mode from whether a profile is present and marks billing as
 * required unless the bundle is free. It then records the logged-in flag both in a field and in
 * saved state. On a first log-in it launches LoadFlowCoroutine, and when the profile has a phone
 * it launches LoadSessionState with the dial code and phone.
 */
package app.checkout4;

import app.analytics.event.ScreenName;
import app.checkout6.BillingFormViewModel;
import app.checkout6.BillingInfoMode;
import app.checkout6.BillingInfoStepData;
import app.checkout6.BillingInfoStepHolder;
import app.checkout6.BillingWhenMappings;
import app.checkout6.LoadFlowCoroutine;
import app.checkout6.LoadSessionState;
import app.model.ProductBundle;
import app.model.Profile;

import com.seltavan.common.CoroutineLaunchers;

public final class SelectedBundleCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public Object pair;
	public final CheckoutViewModel viewModel;

	public SelectedBundleCollector(final CheckoutViewModel checkoutViewModel, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
		SelectedBundleCollector selectedBundleCollector = new SelectedBundleCollector(this.viewModel, continuation);
		selectedBundleCollector.pair = obj;
		return selectedBundleCollector;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		return ((SelectedBundleCollector) this.create((kotlin.Pair) obj,
				(kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		zj.f_2.Y0(obj);
		final kotlin.Pair pair = (kotlin.Pair) this.pair;
		final Profile profile = (Profile) pair.a;
		final ProductBundle productBundle = (ProductBundle) pair.b;
		BundleType bundleType;
		if (productBundle == null) {
			bundleType = null;
		} else if (productBundle.isFree()) {
			bundleType = BundleType.Free;
		} else {
			bundleType = BundleType.NonFree;
		}
		final CheckoutViewModel checkoutViewModel = this.viewModel;
		final BillingInfoStepHolder billingInfoStepHolder = checkoutViewModel.billingInfoStepHolder;
		final ScreenName screenName = checkoutViewModel.screenName;
		final BillingFormViewModel billingFormViewModel = (BillingFormViewModel) billingInfoStepHolder;
		billingFormViewModel.getClass();
		tp.d_2.s0(screenName, "screenName");
		boolean billingRequired = false;
		boolean loggedIn;
		if (profile != null) {
			loggedIn = true;
		} else {
			loggedIn = false;
		}
		int bundleTypeCase;
		// A null bundleType becomes case -1 instead of indexing the switch map, because calling
		// ordinal() on null would throw.
		if (bundleType == null) {
			bundleTypeCase = -1;
		} else {
			bundleTypeCase = BillingWhenMappings.$SwitchMap$app$checkout4$BundleType[bundleType.ordinal()];
		}
		// Billing info is required unless the bundle is free
		if (bundleTypeCase != -1) {
			// Mapped case 1 leaves billingRequired false. Case 2, and case -1 for a missing
			// bundle, set it true. Any other mapped value throws.
			if (bundleTypeCase != 1) {
				if (bundleTypeCase != 2) {
					throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
				}
				billingRequired = true;
			}
		} else {
			billingRequired = true;
		}
		final kotlinx.coroutines.flow.MutableStateFlow stateFlow = billingFormViewModel.stateFlow;
		Object value;
		BillingInfoStepData billingInfoStepDataCopy;
		// This loop re-reads the flow and retries compareAndSet until no other writer has changed
		// the value in between, so concurrent edits to other fields are kept. The mask 31 (bits 0
		// to 4) makes the first five null arguments keep their current values, so only the mode
		// and billingRequired change. A null state stays null.
		do {
			value = stateFlow.getValue();
			final BillingInfoStepData billingInfoStepData = (BillingInfoStepData) value;
			if (billingInfoStepData != null) {
				BillingInfoMode.Companion.getClass();
				billingInfoStepDataCopy = BillingInfoStepData.copy$default(billingInfoStepData, null, null, null, null, null,
						loggedIn ? BillingInfoMode.FOR_LOGGED_IN_USER : BillingInfoMode.FOR_LOGGED_OUT_USER,
						billingRequired, 31);
			} else {
				billingInfoStepDataCopy = null;
			}
		} while (!stateFlow.compareAndSet(value, billingInfoStepDataCopy));
		// The load runs only when wasLoggedIn is false, a profile is present and the saved value
		// does not compare equal to TRUE. As a result, a repeat call after the user is already
		// logged in does not relaunch it.
		if (!billingFormViewModel.wasLoggedIn && profile != null
				&& !tp.d_2.a0(
				(Boolean) billingFormViewModel.wasLoggedInBeforeAppKill
						.a(billingFormViewModel,
								BillingFormViewModel.savedStateProperties[5]),
				Boolean.TRUE
		)) {
			final kotlinx.coroutines.CoroutineScope scope = billingFormViewModel.viewModelScope;
			// With no viewModelScope, tp.d_2.A1 is called and throw null ends the method. The
			// billing state above has already been updated by then, but nothing is launched.
			if (scope == null) {
				tp.d_2.A1("scope");
				throw null;
			}
			CoroutineLaunchers.launchWithCallbacks$default(
					scope, null, null, null,
					new LoadFlowCoroutine(billingFormViewModel, screenName, profile, null), 7
			);
		}
		// Both records are written after the check above, so the check sees the values from the
		// previous call. Moving these lines earlier would stop the first log-in load from ever
		// launching.
		billingFormViewModel.wasLoggedIn = loggedIn;
		final Boolean loggedInValue = loggedIn;
		billingFormViewModel.wasLoggedInBeforeAppKill
				.b(loggedInValue, BillingFormViewModel.savedStateProperties[5]);
		if (profile != null) {
			final String phone = profile.phone;
			if (phone != null) {
				final BillingInfoStepHolder stepHolder = this.viewModel.billingInfoStepHolder;
				String dialCode = profile.dialCode;
				// A missing dial code becomes an empty string, while a missing phone skips this
				// launch entirely.
				if (dialCode == null) {
					dialCode = "";
				}
				final BillingFormViewModel billingFormViewModel2 =
						(BillingFormViewModel) stepHolder;
				billingFormViewModel2.getClass();
				final kotlinx.coroutines.CoroutineScope scope2 = billingFormViewModel2.viewModelScope;
				if (scope2 == null) {
					tp.d_2.A1("scope");
					throw null;
				}
				CoroutineLaunchers.launchWithCallbacks$default(
						scope2, null, null, null,
						new LoadSessionState(billingFormViewModel2, dialCode, phone,
								null
						), 7
				);
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
