/*
 * Holds resumption state for CdpEarningsService.computeEarnings. On resume, invokeSuspend stores
 * the incoming result, sets label's top bit, and calls computeEarnings again with null arguments
 * and this object.
 */
package app.cdp4;

import java.math.BigDecimal;
import kotlin.coroutines.Continuation;
import payment2.PaymentSummary;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AmountContinuation extends ContinuationImpl {
    public int label;

    public final CdpEarningsService owner;

    public Object result;

    public CdpEarningsService repository;
    public BigDecimal amount;
    public PaymentSummary request;

    public AmountContinuation(CdpEarningsService cdpEarningsService, Continuation continuation) {
        super(continuation);
        this.owner = cdpEarningsService;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit changes and the lower bits stay as they were, so label 1 becomes
        // 0x80000001.
        label |= Integer.MIN_VALUE;
        return owner.computeEarnings(null, null, null, this);
    }
}
