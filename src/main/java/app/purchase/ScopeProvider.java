package app.purchase;

import com.seltavan.common.CoroutineUtilsKt;
import tv.t0_2;

public final class ScopeProvider {
    /**
     * Set once at construction and never reassigned, since the field is final.
     */
    public final t0_2 scope = CoroutineUtilsKt.createSharedFlow();
}
