/*
 * Run with a CoroutineScope, gives the current callback to a PaymentComposeHost already registered
 * under the tag that PaymentComposeHost.Companion.tagFor derives from sourceScreenId. It then
 * hands $flow, wrapped in ScreenResultLambda, to collectInScope with a ShowBundleDialogCoroutine
 * built from the same fragment manager, id and callback. create builds a new instance per run and
 * stores the scope in L$0. invoke runs it immediately and returns Unit; invokeSuspend never
 * returns the suspended marker.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import theme.DialogTagFactory;
import app.packageselection.PaymentComposeHost;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MfFeedbackOpenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope of the current run, set by create; the constructor leaves it null.
     */
    public Object L$0;
    public final String $sourceScreenId;
    public final Function1 $onDismiss;
    public final FragmentManager $fragmentManager;
    public final Flow $flow;

    /**
     * The continuation sits third, between the id and the callback.
     */
    public MfFeedbackOpenLambda(FragmentManager fragmentManager, String str, Continuation continuation2, Function1 actionCallback, Flow flowArray) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$onDismiss = actionCallback;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        MfFeedbackOpenLambda mfFeedbackOpenLambda = new MfFeedbackOpenLambda(this.$fragmentManager, this.$sourceScreenId, continuation2, this.$onDismiss, this.$flow);
        mfFeedbackOpenLambda.L$0 = obj;
        return mfFeedbackOpenLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        MfFeedbackOpenLambda mfFeedbackOpenLambda = (MfFeedbackOpenLambda) create(scope, continuation2);
        Unit unit = Unit.INSTANCE;
        mfFeedbackOpenLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope it = (CoroutineScope) this.L$0;
        DialogTagFactory defaults = PaymentComposeHost.Companion;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull((Object) fragmentManager, "fragmentManager");
        String string = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull((Object) string, "sourceScreenId");
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(defaults.tagFor(string));
        // A free tag or a fragment of another type under it leaves dialog null, and the update is
        // skipped.
        PaymentComposeHost dialog = findFragmentByTag instanceof PaymentComposeHost ? (PaymentComposeHost) findFragmentByTag : null;
        Function1 onDismiss = this.$onDismiss;
        // An already shown dialog gets the current callback.
        if (dialog != null) {
            AbstractUntypedDecoder.checkParameterNotNull(onDismiss, "<set-?>");
            dialog.onClickHandler = onDismiss;
        }
        // Unlike the other open lambdas here, the action is built without a continuation argument;
        // onDismiss is the same callback set above.
        CoroutineUtilsKt.collectInScope(new ScreenResultLambda(this.$flow, null), it, new ShowBundleDialogCoroutine(this.$fragmentManager, this.$sourceScreenId, onDismiss));
        return Unit.INSTANCE;
    }
}
