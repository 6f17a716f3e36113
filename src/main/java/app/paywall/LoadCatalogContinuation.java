/*
 * Continuation frame for the promo view model's suspending buildPromoItems. The public fields hold
 * that function's locals across suspension points, and resuming calls buildPromoItems again with
 * this frame.
 */
package app.paywall;

import app.model.Product;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flow.CartItem;

import java.util.Collection;
import java.util.Iterator;

public final class LoadCatalogContinuation extends ContinuationImpl {
    public PromoProductsViewModel viewModel;
    public Collection items;
    public Iterator iterator;
    public Product product;
    public String country;
    public String name;
    public CartItem cartItem;
    public Collection results;
    public int count;
    public Object lastResult;
    public int suspendState;
    public final PromoProductsViewModel catalogOwner;

    public LoadCatalogContinuation(PromoProductsViewModel promoProductsViewModel, Continuation continuation2) {
        super(continuation2);
        this.catalogOwner = promoProductsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit of suspendState flags a resume, so buildPromoItems can tell this
        // frame from a caller's continuation and pick up at the stored state.
        this.suspendState |= Integer.MIN_VALUE;
        return this.catalogOwner.buildPromoItems(this);
    }
}
