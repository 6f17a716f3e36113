/*
 * Keeps the suspended state of ShopUiHelpers.loadProduct between resumptions: sixteen slots for
 * saved values, the last result and a label.
 */
package app.model.product;

import app.model.Promo;
import app.shop.ui.ShopUiHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductLoadContinuation extends ContinuationImpl {
    public ProductDto L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public String L$8;
    public String L$9;
    public String L$10;
    public String L$11;
    public String L$12;
    public Promo L$13;
    public Long L$14;
    public Long L$15;
    public Object result;
    public int label;

    public ProductLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before loadProduct is called again with this object and with nulls
        // for its first two arguments.
        this.label |= Integer.MIN_VALUE;
        return ShopUiHelpers.loadProduct(null, null, this);
    }
}
