/*
 * Exposes one shared flow, made once per instance by CoroutineUtilsKt.createSharedFlow, and has no
 * method of its own to emit into it.
 */
package app.purchase;

import com.seltavan.common.CoroutineUtilsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ScopeProvider {
    public final MutableSharedFlow scope = CoroutineUtilsKt.createSharedFlow();
}
