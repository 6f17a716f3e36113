/*
 * Keeps the screen, profile and address strings of FaqTracker.sendQuestionClick across a
 * suspension. On resume it calls that method again with null arguments and this object, so the
 * original arguments are not passed a second time and are held in these fields instead.
 */
package app.analytics3;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class AddressLookupContinuation extends ContinuationImpl {
    public FaqTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public String city;
    public String postalCode;
    public String street;
    public Object result;
    public int label;
    public final FaqTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit: label 1 becomes -2147483647, and the low bits keep the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.sendQuestionClick(null, null, null, null, null, this);
    }

    public AddressLookupContinuation(FaqTracker faqTracker, Continuation continuation) {
        super(continuation);
        this.tracker = faqTracker;
    }
}
