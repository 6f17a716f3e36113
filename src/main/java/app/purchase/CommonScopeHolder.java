/*
 * Holds a shared flow made by CoroutineUtilsKt, and install pushes one Unit signal into it without
 * suspending.
 */
package app.purchase;

import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CommonScopeHolder {
    public final MutableSharedFlow scope = CoroutineUtilsKt.createSharedFlow();

    public final void install() {
        MutableSharedFlow flow = this.scope;
        tp.d_2.s0(flow, "<this>");
        // tryEmit returns false instead of waiting when the flow cannot take the value, and that
        // result is dropped here.
        flow.tryEmit(Unit.INSTANCE);
    }
}
