/*
 * Resumes a suspended submitAddress call on a CheckoutRepository. It keeps a CartApi reference,
 * AddToCartData, a second CheckoutRepository slot, a tag and extra objects between suspensions.
 * The delivered value is written to value.
 */
package app.repository;

import app.model.AddToCartData;
import api.CartApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for CheckoutRepository.submitAddress.
public final class ConfigSuspendY extends ContinuationImpl {
    public CartApi request;
    public Object result;
    public AddToCartData key;
    /**
     * Mutable CheckoutRepository slot, distinct from the final owner used for re-entry.
     */
    public CheckoutRepository source;
    public int stateFlags;
    public final CheckoutRepository owner;
    public String tag;
    public Object value;

    public ConfigSuspendY(CheckoutRepository checkoutRepository, Continuation continuation) {
        super(continuation);
        this.owner = checkoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        // With null passed as the address argument, the resumed call takes its input from the
        // saved fields.
        return this.owner.submitAddress(null, this);
    }
}
