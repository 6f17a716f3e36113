/*
 * Shows a new SearchView under the tag derived from sourceScreenId, after dismissing any
 * SearchView already in the fragment manager, and then gives it the captured callback through
 * nameSelector. invoke accepts a Unit as its first argument; create does not keep it, so every run
 * does the same work. FeedbackDialogOpenLambda builds this lambda with its fragment manager, id
 * and callback and passes it to collectInScope.
 */
package app.help;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.model.Defaults;
import app.payment4.PaymentScreensKt;
import app.screens.SearchView;
import logging.CrashLogger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import ks.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackDialogDismissLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $sourceScreenId;
    /**
     * Callback handed to each SearchView this lambda creates, as its nameSelector.
     */
    public final Function1 $onDismiss;
    public final FragmentManager $fragmentManager;

    public FeedbackDialogDismissLambda(FragmentManager fragmentManager, String str, Function1 actionCallback, Continuation continuation2) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$onDismiss = actionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FragmentManager fragmentManager = this.$fragmentManager;
        String str = this.$sourceScreenId;
        Function1 actionCallback = this.$onDismiss;
        // The Unit argument is not stored; a run needs only the captured values.
        return new FeedbackDialogDismissLambda(fragmentManager, str, actionCallback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        Continuation continuation2 = (Continuation) obj2;
        FeedbackDialogDismissLambda feedbackDialogDismissLambda = (FeedbackDialogDismissLambda) create(unit, continuation2);
        Unit unit2 = Unit.INSTANCE;
        feedbackDialogDismissLambda.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Defaults defaults = SearchView.FACTORY;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull((Object) fragmentManager, "fragmentManager");
        String string = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull((Object) string, "sourceScreenId");
        // Created outside the try block, so it exists even when dismissing or showing fails.
        SearchView dailog = new SearchView();
        String tag = defaults.tagFor(string);
        Object success;
        try {
            // Only fragments added to this manager are listed, so a SearchView in a child manager
            // is not dismissed.
            List<Fragment> list = fragmentManager.getFragments();
            AbstractUntypedDecoder.requireNonNullWithMessage(list, "getFragments(...)");
            Iterable $this$filterIsInstance$iv = list;
            Collection destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filterIsInstance$iv) {
                if (element$iv$iv instanceof SearchView) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            // Only one instance of this dialog may be shown at a time.
            for (DialogFragment currentDialog : (ArrayList<DialogFragment>) destination$iv$iv) {
                currentDialog.dismissAllowingStateLoss();
            }
            // show throws IllegalStateException once the manager's state is saved; the dismissals
            // above still took effect, so a failed run can leave no SearchView shown.
            dailog.show(fragmentManager, tag);
            success = unit;
        } catch (Throwable th) {
            success = PaymentScreensKt.toFailure(th);
        }
        // A Throwable caught above is logged here and not rethrown.
        Throwable exception$iv = ResultKt.exceptionOrNull(success);
        if (exception$iv != null) {
            CrashLogger.INSTANCE.log(exception$iv);
        }
        Function1 callback = this.$onDismiss;
        AbstractUntypedDecoder.checkParameterNotNull(callback, "<set-?>");
        // Set after the try block, so the dialog gets the callback even when show failed, and only
        // after show was called.
        dailog.nameSelector = callback;
        return unit;
    }
}
