/*
 * Holds one SharedFlow, made by createSharedFlow when the holder is built.
 */
package app.help;

import com.seltavan.common.CoroutineUtilsKt;
import flow.SharedFlow;

public final class StateHolder {
    public final SharedFlow stateFlow = CoroutineUtilsKt.createSharedFlow();
}
