/*
 * Resumes BillingRepository.verifyPurchase. It holds the repository and public slots for a product
 * id, amount, currency and receipt, along with the last resumed value and an int state.
 */
package app.repository;

import api.PurchaseReceipt;
import java.math.BigDecimal;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingRepositoryContinuationA extends ContinuationImpl {
    public final BillingRepository owner;
    public String productId;
    public BigDecimal amount;
    public String currency;
    public PurchaseReceipt receipt;
    public Object result;
    public int state;

    public BillingRepositoryContinuationA(BillingRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the top bit keeps the low bits, so state 1 becomes 0x80000001 before
        // verifyPurchase is re-entered with three nulls and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.verifyPurchase(null, null, null, this);
    }
}
