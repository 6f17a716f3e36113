/*
 * Suspend lambda that runs with a CoroutineScope argument. It first asks
 * ComposableContentHolder.registry to dismiss the screen registered for the source screen id. It
 * then passes the flow, wrapped in ReturnFlagCoroutine, to CoroutineUtilsKt.collectInScope with an
 * OpenPrivacyPolicyCoroutine, which opens the privacy policy through ScreenRegistry.open for the
 * same manager and id.
 */
package app.help;

import androidx.fragment.app.FragmentManager;

import app.model.ScreenRegistry;
import app.orderflow.ComposableContentHolder;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import utils.StringUtilsKt;

public final class ShowPrivacyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManager $fragmentManager;
    public final Flow $flow;
    public final String $sourceScreenId;
    /**
     * Scope stored by create; invokeSuspend uses it only as the collection scope.
     */
    public Object L$0;

    public ShowPrivacyCoroutine(FragmentManager fragmentManager, String str, Flow flowArray, Continuation continuation) {
        super(2, continuation);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowPrivacyCoroutine showPrivacyCoroutine = new ShowPrivacyCoroutine(this.$fragmentManager, this.$sourceScreenId, this.$flow, continuation);
        showPrivacyCoroutine.L$0 = obj;
        return showPrivacyCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowPrivacyCoroutine showPrivacyCoroutine = (ShowPrivacyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showPrivacyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ScreenRegistry companion = ComposableContentHolder.registry;
        FragmentManager fragmentManager = this.$fragmentManager;
        String sourceScreenId = this.$sourceScreenId;
        // Dismissal happens once, before the collection is set up, and no null check is made on
        // the manager or id first.
        companion.dismiss(fragmentManager, sourceScreenId);
        // The local manager and id are reused, so the dismiss call and the privacy policy lambda
        // refer to the same screen.
        CoroutineUtilsKt.collectInScope(new ReturnFlagCoroutine(this.$flow, null), coroutineScope, new OpenPrivacyPolicyCoroutine(fragmentManager, sourceScreenId, null));
        return Unit.INSTANCE;
    }
}
