/*
 * Coroutine lambda of arity two that receives a List and runs one of two callbacks depending on
 * c_2.B0 of that list. LaunchBalanceCollector builds it with onBalanceAction as onSingle and
 * onBalanceFailure as onMultiple.
 */
package app.payment.ui;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.payment4.PaymentScreensKt;

public final class ListSizeBranch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the received value, set by create; invoke casts it to List before it is stored.
     */
    public Object items;
    public final Function0 onSingle;
    public final Function0 onMultiple;

    public ListSizeBranch(Function0 onSingle, Function0 onMultiple, Continuation continuation) {
        super(2, continuation);
        this.onSingle = onSingle;
        this.onMultiple = onMultiple;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        // A result of exactly 1 runs onSingle; any other result, including 0, runs onMultiple.
        if (com.bumptech.glide.c_2.B0((List)this.items) == 1) {
            this.onSingle.invoke();
        } else {
            this.onMultiple.invoke();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object items, Continuation continuation) {
        ListSizeBranch branch = new ListSizeBranch(this.onSingle, this.onMultiple, continuation);
        branch.items = items;
        return branch;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        ListSizeBranch branch = (ListSizeBranch)this.create((List)items, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        branch.invokeSuspend(unit);
        return unit;
    }
}
