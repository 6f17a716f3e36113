/*
 * Resumes a suspended fetchCart call on a CheckoutRepository. It keeps a CartApi reference and a
 * second CheckoutRepository slot, and writes the delivered value into value.
 */
package app.repository;

import api.CartApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for CheckoutRepository.fetchCart.
public final class ConfigSuspendZ extends ContinuationImpl {
    public CartApi request;
    public Object result;
    /**
     * Not assigned in this class; it is separate from the final owner used for re-entry.
     */
    public CheckoutRepository source;
    public int stateFlags;
    public final CheckoutRepository owner;
    public Object value;

    public ConfigSuspendZ(CheckoutRepository checkoutRepository, Continuation continuation) {
        super(continuation);
        this.owner = checkoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        // Only this continuation is passed; its sign-marked stateFlags tells the owner the call is
        // being resumed.
        return this.owner.fetchCart(this);
    }
}
