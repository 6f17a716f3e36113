package app.purchase;

import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import tv.t0_2;

public final class CommonScopeHolder {
    /**
     * Created once per holder; the final field is never reassigned.
     */
    public final t0_2 scope = CoroutineUtilsKt.createSharedFlow();

    public final void install() {
        t0_2 flow = this.scope;
        tp.d_2.s0(flow, "<this>");
        flow.h(z_2.a);
    }
}
