package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.model.Defaults;
import app.payment4.PaymentScreensKt;
import app.screens.SearchView;
import com.seltavan.common.CoroutineUtilsKt;
import ks.Unit;
import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import qv.CoroutineScope;
import tp.AbstractUntypedDecoder;
import tv.FlowArray;
import xs.ActionCallback;
import xs.Callback;

/**
 * Started with a coroutine scope. It first gives a SearchView already in the manager the current
 * dismiss callback. It then collects the flow in that scope and shows a fresh dialog for each
 * emission.
 */
public final class FeedbackDialogOpenLambda extends SuspendLambda implements Callback {
    public Object L$0;
    public final String $sourceScreenId;
    public final ActionCallback $onDismiss;
    public final FragmentManager $fragmentManager;
    public final FlowArray $flow;

    public FeedbackDialogOpenLambda(FragmentManager fragmentManager, String str, Continuation2 continuation2, ActionCallback actionCallback, FlowArray flowArray) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$onDismiss = actionCallback;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        FeedbackDialogOpenLambda feedbackDialogOpenLambda = new FeedbackDialogOpenLambda(this.$fragmentManager, this.$sourceScreenId, continuation2, this.$onDismiss, this.$flow);
        // The scope is stored in L$0 because invokeSuspend needs it to start the collection.
        feedbackDialogOpenLambda.L$0 = obj;
        return feedbackDialogOpenLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        FeedbackDialogOpenLambda feedbackDialogOpenLambda = (FeedbackDialogOpenLambda) create(scope, continuation2);
        Unit unit = Unit.INSTANCE;
        feedbackDialogOpenLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope it = (CoroutineScope) this.L$0;
        Defaults defaults = SearchView.FACTORY;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull((Object) fragmentManager, "fragmentManager");
        String string = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull((Object) string, "sourceScreenId");
        // The lookup uses the same tag the show step uses, so a dialog already added for this
        // source screen is found.
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(defaults.tagFor(string));
        // A fragment of another type under this tag is treated as no dialog, and nothing is
        // rebound.
        SearchView dialog = findFragmentByTag instanceof SearchView ? (SearchView) findFragmentByTag : null;
        ActionCallback onDismiss = this.$onDismiss;
        // An already shown dialog gets the current callback.
        if (dialog != null) {
            AbstractUntypedDecoder.checkParameterNotNull(onDismiss, "<set-?>");
            dialog.nameSelector = onDismiss;
        }
        // Each value from the wrapped flow goes to a new FeedbackDialogDismissLambda. That lambda
        // gets the same manager, id and callback, so later dialogs are bound the same way.
        CoroutineUtilsKt.collectInScope(new PassthroughErrorSuspend(this.$flow, null), it, new FeedbackDialogDismissLambda(this.$fragmentManager, this.$sourceScreenId, onDismiss, null));
        return Unit.INSTANCE;
    }
}
