/*
 * Suspend lambda, run with a Unit argument, that opens the privacy policy content by calling
 * ScreenRegistry.open with the captured FragmentManager, the source screen id and
 * ContentRequest.PrivacyPolicy. ShowPrivacyCoroutine passes it to CoroutineUtilsKt.collectInScope
 * after dismissing the screen registered for the same id.
 */
package app.help;

import androidx.fragment.app.FragmentManager;

import app.model.ContentRequest;
import app.model.ScreenRegistry;
import app.orderflow.ComposableContentHolder;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.StringUtilsKt;

public final class OpenPrivacyPolicyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManager $fragmentManager;
    /**
     * Identifies the screen the request comes from; it is passed unchanged to ScreenRegistry.open.
     */
    public final String $sourceScreenId;

    public OpenPrivacyPolicyCoroutine(FragmentManager fragmentManager, String str, Continuation continuation) {
        super(2, continuation);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Unit argument carries nothing, so only the captured values move to the new instance.
        return new OpenPrivacyPolicyCoroutine(this.$fragmentManager, this.$sourceScreenId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenPrivacyPolicyCoroutine openPrivacyPolicyCoroutine = (OpenPrivacyPolicyCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openPrivacyPolicyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        ScreenRegistry companion = ComposableContentHolder.registry;
        ContentRequest contentRequest = ContentRequest.PrivacyPolicy;
        // No null check is made on either captured value before this call.
        ScreenRegistry.open(this.$fragmentManager, this.$sourceScreenId, contentRequest);
        return Unit.INSTANCE;
    }
}
