/*
 * Two-argument suspend lambda run with a CoroutineScope. create copies the fragment manager,
 * source screen id and flow into a fresh instance and keeps the scope, and invokeSuspend then
 * starts collecting. It looks up a fragment by a tag built from AuthNavGraph.route and the source
 * screen id. It then hands a ProductIdFlowLambda over the flow, the stored scope and a
 * LogoutCoroutine to CoroutineUtilsKt.collectInScope.
 */
package app.help;

import androidx.fragment.app.Fragment;

import app.auth.screens.AuthNavGraph;
import app.model.EmptyState;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class SourceScreenLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    /**
     * Set only by create; an instance made directly through the constructor has a null scope.
     */
    public Object scope;
    public final String sourceScreenId;

    public final androidx.fragment.app.s0_2 fragmentManager;

    public SourceScreenLauncher(androidx.fragment.app.s0_2 fragmentManager, String sourceScreenId, Flow flow, Continuation continuation) {
        super(2, continuation);
        this.fragmentManager = fragmentManager;
        this.sourceScreenId = sourceScreenId;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String sourceScreenId = this.sourceScreenId;
        Flow flow = this.flow;
        SourceScreenLauncher screenLauncher = new SourceScreenLauncher(fragmentManager, sourceScreenId, flow, continuation);
        screenLauncher.scope = obj;
        return screenLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope, so other types fail with a
        // ClassCastException; the body runs at once and Unit is returned.
        SourceScreenLauncher screenLauncher = (SourceScreenLauncher) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        screenLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        EmptyState route = AuthNavGraph.route;
        androidx.fragment.app.s0_2 fragmentManager = this.fragmentManager;
        tp.d_2.s0(fragmentManager, "fragmentManager");
        String sourceScreenId = this.sourceScreenId;
        tp.d_2.s0(sourceScreenId, "sourceScreenId");
        // The tag comes from route.createTag with the source screen id and is passed to
        // fragmentManager.B.
        Fragment fragment = fragmentManager.B(route.createTag(sourceScreenId));
        if (fragment instanceof AuthNavGraph) {
            AuthNavGraph authNavGraph = (AuthNavGraph) fragment;
        }

        // LogoutCoroutine receives the same fragment manager and source screen id as this lambda.
        CoroutineUtilsKt.collectInScope(new ProductIdFlowLambda(flow, null), scope, new LogoutCoroutine(fragmentManager, sourceScreenId, null));
        return Unit.INSTANCE;
    }
}
