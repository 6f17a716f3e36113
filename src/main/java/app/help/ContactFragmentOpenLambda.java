/*
 * Suspend lambda that runs with a CoroutineScope as its receiver, looks up a HelpContactScreen
 * under the tag derived from sourceScreenId, and then hands the captured flow to collectInScope
 * with ContactFragmentShowLambda as the action. The fragment manager, id and flow are captured at
 * construction. For each run, create copies them into a fresh instance and stores that run's scope
 * in L$0. invoke builds that instance and calls invokeSuspend straight away; invokeSuspend always
 * returns Unit and never the suspended marker.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.helpcontact.HelpContactScreen;
import app.model.HelpContactTagFactory;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public final class ContactFragmentOpenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope of the current run, written by create and read only by invokeSuspend; it stays null on
     * an instance built directly by the constructor.
     */
    public Object L$0;
    public final String $sourceScreenId;
    public final FragmentManager $fragmentManager;
    public final Flow $flow;

    public ContactFragmentOpenLambda(FragmentManager fragmentManager, String str, Flow flowArray, Continuation continuation2) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.$sourceScreenId;
        Flow flowArray = this.$flow;
        ContactFragmentOpenLambda contactFragmentOpenLambda = new ContactFragmentOpenLambda(this.$fragmentManager, str, flowArray, continuation2);
        contactFragmentOpenLambda.L$0 = obj;
        return contactFragmentOpenLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        ContactFragmentOpenLambda contactFragmentOpenLambda = (ContactFragmentOpenLambda) create(scope, continuation2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is dropped and Unit returned, which is the same thing since
        // invokeSuspend returns nothing else.
        contactFragmentOpenLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope it = (CoroutineScope) this.L$0;
        HelpContactTagFactory screenFacory = HelpContactScreen.ROUTE_KEY;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull((Object) fragmentManager, "fragmentManager");
        String string = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull((Object) string, "sourceScreenId");
        // ROUTE_KEY.tagFor also gives the tag ContactFragmentShowLambda shows under, so for one
        // source id both refer to the same screen.
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(screenFacory.tagFor(string));
        HelpContactScreen hasType = findFragmentByTag instanceof HelpContactScreen ? (HelpContactScreen) findFragmentByTag : null;
        // The action gets its own fragment manager and id and a null completion; dismissing and
        // replacing screens is left to it.
        CoroutineUtilsKt.collectInScope(new ContactResultLambda(this.$flow, null), it, new ContactFragmentShowLambda(this.$fragmentManager, this.$sourceScreenId, null));
        return Unit.INSTANCE;
    }
}
