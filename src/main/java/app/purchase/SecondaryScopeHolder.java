/*
 * Holds a shared flow made by CoroutineUtilsKt, and install pushes one Unit signal into it without
 * suspending.
 */
package app.purchase;

import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SecondaryScopeHolder {
    public final MutableSharedFlow scope = CoroutineUtilsKt.createSharedFlow();

    public final void install() {
        MutableSharedFlow flow = this.scope;
        tp.d_2.s0(flow, "<this>");
        // tryEmit does not wait when the flow cannot take the value, and its boolean result is
        // ignored here.
        flow.tryEmit(Unit.INSTANCE);
    }
}
