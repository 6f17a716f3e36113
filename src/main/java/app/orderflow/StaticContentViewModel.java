/*
 * View model for a static content screen chosen by a ContentRequest. The constructor fixes the
 * analytics screen name from the request and sets up three state flows: the html, the request
 * itself, and dialog visibility. onInitialize starts work through launchWithProgress, with
 * DialogVisibilityCollector feeding dialogVisible and an ErrorPresenterRef built for this view
 * model, while load only sends the Close event.
 */
package app.orderflow;

import androidx.datastore.preferences.protobuf.q1_2;

import app.analytics.event.ScreenName;
import app.analytics3.ClickTracker;
import app.checkout.PaymentStatus;
import app.model.ContentRequest;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;
import app.verification2.ErrorPresenterRef;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class StaticContentViewModel extends BaseViewModel {
    public final ContentRequest contentType;
    public final PaymentStatus getStaticContentHtmlUseCase;
    public final ClickTracker genericClickedEventUseCase;
    public final ScreenName page;
    /**
     * Starts as null; this class itself never sets it again.
     */
    public final MutableStateFlow html;
    public final MutableStateFlow contentTypeState;
    /**
     * Starts at Boolean.FALSE; DialogVisibilityCollector writes each value it receives.
     */
    public final MutableStateFlow dialogVisible;

    public StaticContentViewModel(ContentRequest staticContentType,
            PaymentStatus getStaticContentHtmlUseCase,
            ClickTracker genericClickedEventUseCase) {
        AbstractUntypedDecoder.checkParameterNotNull(staticContentType, "staticContentType");
        AbstractUntypedDecoder.checkParameterNotNull(getStaticContentHtmlUseCase, "getStaticContentHtmlUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(genericClickedEventUseCase, "genericClickedEventUseCase");
        
        this.contentType = staticContentType;
        this.getStaticContentHtmlUseCase = getStaticContentHtmlUseCase;
        this.genericClickedEventUseCase = genericClickedEventUseCase;

        // Analytics screen for the requested content type
        int ordinal = staticContentType.ordinal();
        ScreenName screenName;
        // Maps the request's ordinal: 0 gives TermsAndConditions, 1 gives PrivacyPolicy and 2
        // gives AboutUs. Any other ordinal throws q1_2, so the view model is never built. For
        // example, ordinal 1 passes the first test, fails the second and lands on PrivacyPolicy.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new q1_2(0, 0);
                }
                screenName = ScreenName.AboutUs;
            } else {
                screenName = ScreenName.PrivacyPolicy;
            }
        } else {
            screenName = ScreenName.TermsAndConditions;
        }
        this.page = screenName;

        this.html = StateFlowFactory.create(null);
        this.contentTypeState = StateFlowFactory.create(staticContentType);
        this.dialogVisible = StateFlowFactory.create(Boolean.FALSE);
    }

    @Override
    public final ScreenName getScreenName() {
        return page;
    }

    @Override
    public final void onInitialize() {
        ErrorPresenterRef errorPresenterRef = new ErrorPresenterRef(this, 5);
        PaymentScreensKt.launchWithProgress(this, new DialogVisibilityCollector(this, null), errorPresenterRef, new StateUpdateCoroutine(this, null), 4);
    }

    @Override
    public final void load() {
        Close event = Close.instance;
        this.sendViewEvent(event);
    }
}
