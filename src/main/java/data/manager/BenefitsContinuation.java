/*
 * Continuation that resumes ShopUiHelpers.fetchIdToken: invokeSuspend stores the incoming result,
 * sets the sign bit of labelBits to mark a resume, and re-enters fetchIdToken with null and
 * itself.
 */
package data.manager;

import app.shop.ui.ShopUiHelpers;

public final class BenefitsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;

    public BenefitsContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ShopUiHelpers.fetchIdToken(null, this);
    }
}
