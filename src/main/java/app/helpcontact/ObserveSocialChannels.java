package app.helpcontact;

import app.payment4.PaymentScreensKt;
import appinfo.AppInfoProvider;
import com.seltavan.common.CoroutineUtilsKt;

/**
 * Coroutine started with a scope. It wires the flow to OpenSocialChannel so that each emitted
 * social state opens its link.
 */
public final class ObserveSocialChannels extends qs.i_2 implements xs.n_2 {
    public Object scope;
    public final tv.e_2 flow;
    public final String formatWithCustomerId;
    public final AppInfoProvider customerIdProvider;
    public final String formatWithoutCustomerId;
    public final h.n_2 context;

    public ObserveSocialChannels(tv.e_2 flowArray, String str, AppInfoProvider appSetIdProvider, String str2, h.n_2 context, os.g_2 continuation) {
        super(2, continuation);
        this.flow = flowArray;
        this.formatWithCustomerId = str;
        this.customerIdProvider = appSetIdProvider;
        this.formatWithoutCustomerId = str2;
        this.context = context;
    }

    @Override
    public final os.g_2 create(Object obj, os.g_2 continuation) {
        ObserveSocialChannels observeSocialChannels = new ObserveSocialChannels(this.flow, this.formatWithCustomerId, this.customerIdProvider, this.formatWithoutCustomerId, this.context, continuation);
        observeSocialChannels.scope = obj;
        return observeSocialChannels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveSocialChannels observeSocialChannels = (ObserveSocialChannels) create((qv.g0_2) obj, (os.g_2) obj2);
        ks.z_2 unit = ks.z_2.a;
        observeSocialChannels.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ps.a_2 coroutineSingletons = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        qv.g0_2 coroutineScope = (qv.g0_2) this.scope;
        // The same coroutineScope is used both to collect and inside OpenSocialChannel, so both
        // stop with that scope.
        CoroutineUtilsKt.collectInScope(new ContactFlowLambda(this.flow, null), coroutineScope, new OpenSocialChannel(this.formatWithCustomerId, this.customerIdProvider, this.formatWithoutCustomerId, coroutineScope, this.context, null));
        return ks.z_2.a;
    }
}
