/*
 * Suspension record for SavedPaymentViewModel.loadChannelSections, with slots for payment methods,
 * a country, two lists, a PaymentGroup, collections, an iterator and one boolean. invokeSuspend
 * saves the resumed value in result, sets the top bit of state and calls loadChannelSections again
 * with this object.
 */
package app.checkout6;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.Country2;
import app.model.PaymentMethods;

public final class RecipientLoadContinuation extends lambdas.ContinuationImpl {
    public Object L$0;
    public PaymentMethods L$1;
    public Country2 L$2;
    public List L$3;
    public List L$4;
    public PaymentGroup L$5;
    public Collection L$6;
    public Iterator L$7;
    public Collection L$8;
    public boolean Z$0;
    public Object result;
    public int state;
    public final SavedPaymentViewModel this$0;

    public RecipientLoadContinuation(SavedPaymentViewModel savedPaymentViewModel, kotlin.coroutines.Continuation<? super RecipientLoadContinuation> continuation2) {
        super(continuation2);
        this.this$0 = savedPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadChannelSections(null, null, null, null, null, false, this);
    }
}
