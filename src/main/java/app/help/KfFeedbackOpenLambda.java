/*
 * Run with a CoroutineScope, gives the current callback to a CountrySelectionViewModel already
 * registered under the tag for sourceScreenId. It then hands $flow, wrapped in FlowValueLambda, to
 * collectInScope with KfFeedbackShowLambda as the action that shows a fresh one. create builds a
 * new instance per run with the fragment manager, id, callback and flow, and puts the scope in
 * L$0. Both the lookup here and the show in KfFeedbackShowLambda take their tag from
 * CountrySelectionViewModel.Companion.tagFor, so for one id they match.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import theme.DialogTagFactory;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;
import countryselection.CountrySelectionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KfFeedbackOpenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope of the current run; each create call makes its own instance, so runs do not share it.
     */
    public Object L$0;
    public final String $sourceScreenId;
    public final Function1 $onDismiss;
    public final FragmentManager $fragmentManager;
    public final Flow $flow;

    /**
     * Note the parameter order: the continuation comes third, before the callback and the flow.
     */
    public KfFeedbackOpenLambda(FragmentManager fragmentManager, String str, Continuation continuation2, Function1 actionCallback, Flow flowArray) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$onDismiss = actionCallback;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        KfFeedbackOpenLambda kfFeedbackOpenLambda = new KfFeedbackOpenLambda(this.$fragmentManager, this.$sourceScreenId, continuation2, this.$onDismiss, this.$flow);
        kfFeedbackOpenLambda.L$0 = obj;
        return kfFeedbackOpenLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        KfFeedbackOpenLambda kfFeedbackOpenLambda = (KfFeedbackOpenLambda) create(scope, continuation2);
        Unit unit = Unit.INSTANCE;
        kfFeedbackOpenLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope it = (CoroutineScope) this.L$0;
        DialogTagFactory defaults = CountrySelectionViewModel.Companion;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull((Object) fragmentManager, "fragmentManager");
        String string = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull((Object) string, "sourceScreenId");
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(defaults.tagFor(string));
        // A null result from findFragmentByTag, or a fragment of another type under the tag,
        // leaves dialog null and skips the update.
        CountrySelectionViewModel dialog = findFragmentByTag instanceof CountrySelectionViewModel ? (CountrySelectionViewModel) findFragmentByTag : null;
        Function1 onDismiss = this.$onDismiss;
        // An already shown dialog gets the current callback.
        if (dialog != null) {
            AbstractUntypedDecoder.checkParameterNotNull(onDismiss, "<set-?>");
            dialog.itemHandler = onDismiss;
        }
        // onDismiss also goes to the show action, so the found dialog and later ones get the same
        // itemHandler.
        CoroutineUtilsKt.collectInScope(new FlowValueLambda(this.$flow, null), it, new KfFeedbackShowLambda(this.$fragmentManager, this.$sourceScreenId, onDismiss, null));
        return Unit.INSTANCE;
    }
}
