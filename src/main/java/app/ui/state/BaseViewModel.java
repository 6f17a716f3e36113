/*
 * Common base for screen view models, holding the flows a hosted screen reads and the hooks it
 * calls. loadingState starts false and drives the progress indicator. uiState starts as Hidden and
 * drives the error dialog. setError reports an error event and switches uiState to Visible, and
 * dismissError logs an OK click and switches it back to Hidden. Screen, error and click tracking
 * are resolved lazily through Koin and used only when getScreenName returns non-null.
 */
package app.ui.state;

import androidx.lifecycle.ViewModel;

import app.analytics.event.EventName;
import app.analytics.event.ScreenName;

import app.analytics3.ClickTracker;
import app.analytics3.ErrorEventCoroutine;
import app.analytics3.ErrorEventReporter;
import app.analytics3.ShownEventContinuation;
import app.analytics3.ShownEventTracker;

import app.network.ServiceLocatorFactory;

import app.session.FloatStateFactory;

import com.seltavan.common.CoroutineUtilsKt;

import org.koin.core.Koin;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import nu.AppContextProvider;

import kotlinx.coroutines.channels.Channel;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import wj.EventBus;

public abstract class BaseViewModel extends ViewModel implements KoinComponent {
    public final Lazy analyticsTracker;
    public final Lazy errorTracker;
    public final Lazy eventLogger;
    public final Channel eventFlow;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow uiState;
    public final AtomicBoolean started;

    public BaseViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each tracker is resolved on its first getValue, and SYNCHRONIZED makes concurrent first
        // calls share one instance, so constructing the view model resolves nothing.
        this.analyticsTracker = FloatStateFactory.lazy(mode, new ServiceLocatorFactory(this, 7));
        this.errorTracker = FloatStateFactory.lazy(mode, new ServiceLocatorFactory(this, 8));
        this.eventLogger = FloatStateFactory.lazy(mode, new ServiceLocatorFactory(this, 9));
        // Carries one-off events to the screen; sendViewEvent writes to it and StateLambda exposes
        // it as a Flow.
        this.eventFlow = EventBus.newChannel();
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.uiState = StateFlowKt.MutableStateFlow(Hidden.INSTANCE);
        this.started = new AtomicBoolean(false);
    }

    @Override
    public final Koin getKoin() {
        // All dependency lookups go to the application-wide default Koin returned by
        // AppContextProvider.
        return AppContextProvider.defaultKoin();
    }

    public void dismissError() {
        ScreenName screenName = this.getScreenName();
        // A null screen name skips only the click logging; the dialog is still reset.
        if (screenName != null) {
            ((ClickTracker) this.eventLogger.getValue()).trackScreenClick(screenName, EventName.OK);
        }
        Hidden hidden = Hidden.INSTANCE;
        this.uiState.setValue(hidden);
    }

    public abstract ScreenName getScreenName();

    public Map getAnalyticsParams() {
        return null;
    }

    public void onInitialize() {
    }

    /**
     * Back press on a hosted screen (ViewModelScreen's back handler); nothing by default.
     */
    public void onAction() {
    }

    public final void logScreenView() {
        ScreenName screenName = this.getScreenName();
        if (screenName != null) {
            ShownEventTracker tracker = (ShownEventTracker) this.analyticsTracker.getValue();
            // Defaults to null; subclasses override getAnalyticsParams to attach parameters to the
            // shown event.
            Map params = this.getAnalyticsParams();
            tracker.getClass();
            // The event is launched in the tracker's own applicationScope rather than a view-model
            // scope, so this returns without waiting for it.
            CoroutineUtilsKt.launchWithCallbacks(tracker.applicationScope, null, null, null, new ShownEventContinuation(tracker, screenName, params, null), 7);
        }
    }

    public abstract void load();

    public void trackView() {
        this.logScreenView();
    }

    public final void setLoading(boolean loading) {
        this.loadingState.setValue(loading);
    }

    public final void setError(Throwable throwable) {
        AbstractUntypedDecoder.checkParameterNotNull(throwable, "throwable");
        ScreenName screenName = this.getScreenName();
        if (screenName != null) {
            ErrorEventReporter reporter = (ErrorEventReporter) this.errorTracker.getValue();
            reporter.getClass();
            // The error is reported before the state changes, and only when a screen name exists.
            CoroutineUtilsKt.launchWithCallbacks(reporter.applicationScope, null, null, null, new ErrorEventCoroutine(reporter, screenName, throwable, null), 7);
        }
        // Visible equality follows the throwable, so setting the same throwable again leaves the
        // StateFlow value equal and collectors see no new emission, though the error is still
        // reported.
        Visible visible = new Visible(throwable);
        this.uiState.setValue(visible);
    }

    /**
     * setLoading as the screens' progress callbacks name it (function references handed to
     * launchWithProgress).
     */
    public final void setProgressDialogVisibility(boolean visible) {
        this.setLoading(visible);
    }

    /**
     * setError as the screens' error callbacks name it.
     */
    public final void showErrorDialog(Throwable throwable) {
        this.setError(throwable);
    }

    /**
     * Sends a one-off event to the screen through eventFlow.
     */
    public final void sendViewEvent(Object event) {
        // offer never suspends, so this can be called from plain non-suspending code; its boolean
        // result is not checked.
        this.eventFlow.offer(event);
    }
}
