/*
 * Suspend block that, given a CoroutineScope, starts collecting a flow of contact states in it.
 * invokeSuspend hands CoroutineUtilsKt.collectInScope a ContactFlowLambda that supplies the stored
 * flow, the scope, and an OpenSocialChannel built from the same format strings, provider, scope
 * and activity. OpenSocialChannel, as the handler, turns a ContactSocialState into a link opened
 * in the activity.
 */
package app.helpcontact;

import app.payment4.PaymentScreensKt;
import appinfo.AppInfoProvider;
import com.seltavan.common.CoroutineUtilsKt;

public final class ObserveSocialChannels extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The CoroutineScope given to create; invokeSuspend reads it back.
     */
    public Object scope;
    public final kotlinx.coroutines.flow.Flow flow;
    public final String formatWithCustomerId;
    public final AppInfoProvider customerIdProvider;
    public final String formatWithoutCustomerId;
    public final androidx.appcompat.app.AppCompatActivity context;

    /**
     * The two format strings arrive as str and str2 and must stay in that order: str is used when
     * a customer id is known, str2 when it is not.
     */
    public ObserveSocialChannels(kotlinx.coroutines.flow.Flow flowArray, String str, AppInfoProvider appSetIdProvider, String str2, androidx.appcompat.app.AppCompatActivity context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flow = flowArray;
        this.formatWithCustomerId = str;
        this.customerIdProvider = appSetIdProvider;
        this.formatWithoutCustomerId = str2;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ObserveSocialChannels observeSocialChannels = new ObserveSocialChannels(this.flow, this.formatWithCustomerId, this.customerIdProvider, this.formatWithoutCustomerId, this.context, continuation);
        observeSocialChannels.scope = obj;
        return observeSocialChannels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveSocialChannels observeSocialChannels = (ObserveSocialChannels) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        observeSocialChannels.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // The same scope goes to collectInScope and to OpenSocialChannel; the block returns Unit
        // right after the call.
        CoroutineUtilsKt.collectInScope(new ContactFlowLambda(this.flow, null), coroutineScope, new OpenSocialChannel(this.formatWithCustomerId, this.customerIdProvider, this.formatWithoutCustomerId, coroutineScope, this.context, null));
        return kotlin.Unit.INSTANCE;
    }
}
