/*
 * View model for package selection that keeps its UI state in three flows: bundleState, which
 * starts as an empty list, isLoading, which starts false, and isNextEnabled, which starts true.
 * onInitialize wires suspend lambdas into PaymentScreensKt helpers: OnSelectionChangedSuspend
 * writes isLoading, LoadBundleLambda wraps bundleState in a flow and ObserveSelectionLambda writes
 * isNextEnabled. load emits the CloseAction singleton.
 */
package app.packageselection;

import app.analytics.event.ScreenName;

import app.checkout.ProductLoader2;

import app.model.ProductBundle;
import app.model.ProductIdentifier;
import app.model.Subscription;

import app.ui.state.BaseViewModel;

import app.verification2.ErrorPresenterRef;

import app.payment4.PaymentScreensKt;

import tp.AbstractUntypedDecoder;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class PackageSelectionViewModel extends BaseViewModel {
    public final MutableStateFlow bundleState;
    public final ProductLoader2 getBundleUseCase;
    public final ScreenName screen;
    /**
     * The selected bundle and subscription start as null and are not assigned in this class.
     */
    public ProductBundle selectedBundle;
    public Subscription selectedSubscription;
    public final MutableStateFlow isLoading = StateFlowFactory.create(Boolean.FALSE);
    public final MutableStateFlow isNextEnabled = StateFlowFactory.create(Boolean.TRUE);
    public final ProductIdentifier productBundleIdentifier;

    public PackageSelectionViewModel(ProductIdentifier productIdentifier, ProductLoader2 bundleloader) {
        // Both dependencies must be non-null; the checks run before any field is assigned.
        AbstractUntypedDecoder.checkParameterNotNull(productIdentifier, "productBundleIdentifier");
        AbstractUntypedDecoder.checkParameterNotNull(bundleloader, "getBundleUseCase");
        this.productBundleIdentifier = productIdentifier;
        this.getBundleUseCase = bundleloader;
        this.screen = ScreenName.PackageSelection;
        this.bundleState = StateFlowFactory.create(EmptyList.INSTANCE);
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        sendViewEvent(CloseAction.INSTANCE);
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        // Every lambda here is created with a null continuation and acts as a template; their
        // invoke methods call create to make the instances that actually run.
        PaymentScreensKt.launchWithProgress(this, new OnSelectionChangedSuspend(this, null), new ErrorPresenterRef(this, 6), new ItemListLoader(this, null), 4);
        PaymentScreensKt.showWithCallbacks(this, new LoadBundleLambda(this, null), null, new ObserveSelectionLambda(this, null), 14);
    }
}
