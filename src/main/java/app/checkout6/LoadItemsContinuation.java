/*
 * Holds the suspended state of SavedPaymentViewModel.buildChannelItems. The L$, Z$ and I$ fields
 * are slots for its locals across a suspension, among them a country, lists, an iterator and
 * collections. invokeSuspend stores the resumed result, sets the sign bit of state and calls
 * buildChannelItems again with this object.
 */
package app.checkout6;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.Country2;

public final class LoadItemsContinuation extends lambdas.ContinuationImpl {
    public SavedPaymentViewModel L$0;
    public Country2 L$1;
    public List L$2;
    public String L$3;
    public Collection L$4;
    public Iterator L$5;
    public Collection L$6;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int state;
    public final SavedPaymentViewModel this$0;

    public LoadItemsContinuation(SavedPaymentViewModel savedPaymentViewModel, kotlin.coroutines.Continuation<? super LoadItemsContinuation> continuation2) {
        super(continuation2);
        this.this$0 = savedPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.buildChannelItems(null, false, null, null, null, this);
    }
}
