/*
 * Coroutine body that takes a CoroutineScope, requires a FragmentManager and a source screen id,
 * and looks up the fragment tagged for that id through DialogContentHost.CONTENT_MAPPER. It then
 * calls collectInScope in that scope, pairing a SourceFlowProvider that supplies the stored flow
 * with a ShowMenuSheetSuspend built from the manager, the id and the data callback. create binds a
 * copy to the scope and continuation, and invoke runs that copy and always returns Unit.
 */
package app.checkout7;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seltavan.common.CoroutineUtilsKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.dialog.DialogContentHost;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tp.AbstractUntypedDecoder;

import app.payment4.PaymentScreensKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import useridentifier.ContentMapper;

public final class ObserveFragmentSourceScreen extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $dataReceived;
    public final Flow $listener;
    public final FragmentManager fragmentManager;
    public Object scope;
    public final String sourceScreenId;

    /**
     * The parameter order differs from the field order: manager, screen id, continuation,
     * callback, then flow. create repeats this order when it copies.
     */
    public ObserveFragmentSourceScreen(FragmentManager fragmentManager, String sourceScreenId, Continuation continuation, Function1 actionCallback, Flow flowArray) {
        super(2, continuation);

        this.fragmentManager = fragmentManager;
        this.sourceScreenId = sourceScreenId;
        this.$listener = flowArray;
        this.$dataReceived = actionCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ObserveFragmentSourceScreen observefragmentsourcescreen;
        observefragmentsourcescreen = new ObserveFragmentSourceScreen(this.fragmentManager, this.sourceScreenId, continuation, this.$dataReceived, this.$listener);
        // invokeSuspend reads this field as a CoroutineScope, so it has to be set here before the
        // body runs.
        observefragmentsourcescreen.scope = value;
        return observefragmentsourcescreen;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        ((ObserveFragmentSourceScreen) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(
                Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ContentMapper contentMapper = DialogContentHost.CONTENT_MAPPER;
        FragmentManager fragmentManager = this.fragmentManager;
        // Both checks run before anything is collected, so a null manager or a null id fails here
        // and no collection starts.
        AbstractUntypedDecoder.checkParameterNotNull(fragmentManager, "fragmentManager");
        String screenId = this.sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull(screenId, "sourceScreenId");
        Fragment fragment = fragmentManager.findFragmentByTag(contentMapper.toTag(screenId));
        if (fragment instanceof DialogContentHost) {
        }
        // The same manager and id checked above go into ShowMenuSheetSuspend along with the
        // callback, and both lambdas are built with a null continuation.
        CoroutineUtilsKt.collectInScope(
                new SourceFlowProvider(this.$listener, null),
                coroutineScope,
                new ShowMenuSheetSuspend(
                        fragmentManager,
                        screenId,
                        this.$dataReceived,
                        null
                )
        );
        return Unit.INSTANCE;
    }
}
