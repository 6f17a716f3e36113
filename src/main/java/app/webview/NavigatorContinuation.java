/*
 * Continuation frame for WebNavigator.navigate. On resumption it stores the result, sets the top
 * bit of label and re-enters navigate with itself.
 */
package app.webview;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigatorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebNavigator this$0;

    public NavigatorContinuation(WebNavigator $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit while keeping label's lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        this.this$0.navigate(null, this);
        // The frame reports suspended whatever navigate returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
